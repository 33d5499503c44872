// Stand-in for Google Maps (play-services-maps, not served): a failure of the remote maps service.
package com.google.android.gms.maps.model;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(String message) {
        super(message);
    }
}
