// Stand-in for AppLovin MAX's error (its SDK is not served here).
package com.applovin.mediation;

/**
 * Declares no methods; MAX's MaxError has getCode and getMessage.
 */
public interface MaxError {}
