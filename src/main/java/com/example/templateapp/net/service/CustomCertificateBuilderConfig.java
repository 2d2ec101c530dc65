/*
 * Builds an SSL context around a custom X509TrustManager. For server chains, the manager requires
 * an RSA auth type, passes the chain through the platform's default trust managers and then
 * compares the leaf certificate's public key with an expected value. condition returns false, so
 * OkHttpConfigurationManager never runs setupBuilder for this config, and it supplies no
 * interceptors.
 */
package com.example.templateapp.net.service;

import com.example.templateapp.net.interfaces.OkHttpBuilderConfig;

import java.math.BigInteger;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 需要自定义证书时有用
 */
public class CustomCertificateBuilderConfig implements OkHttpBuilderConfig {

    @Override
    public void setupBuilder(OkHttpClient.Builder builder) {
        X509TrustManager trustManager = getTrustManager();
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
    }

    private X509TrustManager getTrustManager() {

        X509TrustManager x509TrustManager = new X509TrustManager() {

            // The body is empty, so no client chain is ever rejected.
            @Override
            public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
                //跳过客户端证书校验
            }

            @Override
            public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
                // Null or empty chains raise IllegalArgumentException rather than
                // CertificateException.
                if (x509Certificates == null) {
                    throw new IllegalArgumentException("checkServerTrusted:x509Certificate array is null");
                }

                if (!(x509Certificates.length > 0)) {
                    throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
                }

                // The auth type is compared case-insensitively, so rsa passes as well as RSA.
                if (!(null != authType && authType.equalsIgnoreCase("RSA"))) {
                    throw new CertificateException("checkServerTrusted: AuthType is not RSA");
                }

                try {
                    //设置系统默认证书
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
                    // A null KeyStore makes the factory use the platform's default trusted
                    // certificates; any failure from the delegates, including a rejected chain, is
                    // rethrown as CertificateException.
                    tmf.init((KeyStore) null);
                    for (TrustManager trustManager : tmf.getTrustManagers()) {
                        ((X509TrustManager) trustManager).checkServerTrusted(x509Certificates, authType);
                    }
                } catch (Exception e) {
                    throw new CertificateException(e);
                }

                RSAPublicKey pubKey = (RSAPublicKey) x509Certificates[0].getPublicKey();
                // Signum 1 keeps the value non-negative, so the hex has no minus sign; leading
                // zero bytes vanish, so bytes 00 1F give "1f".
                String encoded = new BigInteger(1 /* positive */, pubKey.getEncoded()).toString(16);
                Boolean notMatched = !"".equalsIgnoreCase(encoded);//服务器证书	自定义证书
                if (notMatched) {
                    throw new CertificateException("checkServerTrusted: Expected public key: "
                            + ", got public key:" + encoded);
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // Returns an empty array, so this manager advertises no accepted issuers.
                return new X509Certificate[0];
            }
        };

        return x509TrustManager;

    }

    @Override
    public Map<Integer, Interceptor> provideInterceptors() {
        return null;
    }

    @Override
    public boolean condition() {
        return false;
    }
}
