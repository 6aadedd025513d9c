// Stand-in for Google Play services' exception for a repairable Play services installation.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
