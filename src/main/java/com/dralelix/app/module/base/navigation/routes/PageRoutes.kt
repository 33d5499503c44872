/*
 * Holds navigation route strings as companion constants grouped by feature: seller registration
 * steps, onboarding steps, and order management screens per order state. Step flows are ordered
 * arrays, so a caller moves through a flow by index. Each order route keeps a {product_type}
 * placeholder and differs from the others only in its state segment.
 */
package com.dralelix.app.module.base.navigation.routes

// This class contains set of page routes in qualifier classes
class PageRoutes {
    class SellerRoutes {
        class IndividualRegistrationRoutes {
            companion object {
                /**
                 * Index 0 is the first step; with three entries the last valid index is 2. The
                 * elements can be reassigned at runtime even though the array reference is a val.
                 */
                val steps = arrayOf(
                    "RegisterSeller/Individual/StepOne",
                    "RegisterSeller/Individual/StepTwo",
                    "RegisterSeller/Individual/StepThree"
                )
            }
        }

        companion object {
        }
    }

    class OrderRoutes {
        class OrderManagementRoutes {
            companion object {
            }

            class PlacedRoutes {
                companion object {
                    /**
                     * Placed, Paid, Shipped and Closed each declare their own detailRoute, so
                     * renaming one leaves the others unchanged.
                     */
                    val detailRoute = "OrderManagement/Placed/Detail_{product_type}"
                }
            }

            class PaidRoutes {
                companion object {
                    val inputAwbRoute = "OrderManagement/Paid/InputAWBCode_{product_type}"
                    val pickupDriverRoute = "OrderManagement/Paid/PickupDriver_{product_type}"
                    val detailRoute = "OrderManagement/Paid/Detail_{product_type}"
                }
            }

            class ShippedRoutes {
                companion object {
                    val detailRoute = "OrderManagement/Shipped/Detail_{product_type}"
                }
            }

            class ClosedRoutes {
                companion object {
                    val detailRoute = "OrderManagement/Closed/Detail_{product_type}"
                }
            }
        }

        companion object {
        }
    }

    class OnboardingRoutes {
        companion object {
            val steps = arrayOf(
                "OnBoarding/StepOne",
                "OnBoarding/StepTwo",
                "OnBoarding/StepThree"
            )
        }
    }
}
