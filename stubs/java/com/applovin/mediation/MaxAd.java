// Stand-in for AppLovin MAX's ad (its SDK is not served here, and there is no ad network): a
// blank ad.
package com.applovin.mediation;

/**
 * Declares no methods; MAX's MaxAd has getters such as getAdUnitId.
 */
public interface MaxAd {}
