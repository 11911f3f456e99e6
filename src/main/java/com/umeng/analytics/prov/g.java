package com.umeng.analytics.prov;

/**
 * d_2.M: the same splash check as e_2, driven by d_2.b(Activity).
 */
class g extends e_2 {
}
