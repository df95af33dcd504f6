// Stand-in for the mobile ads SDK's InitializationStatus (not served here; ad services are not rebuilt).
package com.google.android.gms.ads.initialization;

/**
 * Declares no getAdapterStatusMap(), unlike the SDK's interface.
 */
public interface InitializationStatus {
}
