package com.dralelix.framework.core.base2

/**
 * User's session.
 * */

abstract class SessionBase
