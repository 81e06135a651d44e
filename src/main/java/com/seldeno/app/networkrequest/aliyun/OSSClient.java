package com.seldeno.app.networkrequest.aliyun;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;

/**
 * The app's OSS client: the Aliyun OSS SDK client, built with the STS credentials and endpoint
 * that the backend's get_upload_token returns.
 */
public class OSSClient extends com.alibaba.sdk.android.oss.OSSClient {

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        super(context, endpoint, credentialProvider, conf);
    }
}
