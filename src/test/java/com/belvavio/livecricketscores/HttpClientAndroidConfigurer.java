package com.belvavio.livecricketscores;

import org.robolectric.config.AndroidConfigurer;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptors;
import org.robolectric.internal.bytecode.ShadowProviders;

/**
 * Robolectric plugin (registered in META-INF/services): android-all contains 22 legacy
 * org.apache.http classes (e.g. conn.ssl.AllowAllHostnameVerifier without INSTANCE) and the
 * sandbox class loader prefers android-all, which breaks httpclient 4.5 (used by Unirest) with
 * NoSuchFieldError: INSTANCE. Load org.apache.http.* from the test class path instead.
 */
public class HttpClientAndroidConfigurer extends AndroidConfigurer {
    public HttpClientAndroidConfigurer(ShadowProviders shadowProviders) {
        super(shadowProviders);
    }

    @Override
    public void configure(InstrumentationConfiguration.Builder builder, Interceptors interceptors) {
        super.configure(builder, interceptors);
        builder.doNotAcquirePackage("org.apache.http.");
    }
}
