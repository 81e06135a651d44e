/*
 * Uploads a local file to Alibaba Cloud OSS using the temporary STS credentials carried by an
 * AliOSSBean.AliOSS. The same bean also supplies the endpoint, bucket, object key and access
 * prefix. Both putObject overloads build a new client on each call with identical timeouts and
 * retry limits, then start an asynchronous put and report through callbacks. The first reports to
 * a UserApiClient.CompletionHandler. The second sends progress percentages and the resulting path
 * to an OnThreadListener and counts down a CountDownLatch on success.
 */
package com.seldeno.app.networkrequest.aliyun;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.seldeno.app.MyApplication;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.AliOSSBean;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.upload.OnThreadListener;

import java.util.concurrent.CountDownLatch;

/**
 * 阿里云OSS文件上传
 */

public class AliyuUtils {
    /**
     * Uploads sourcePath to the bucket and key given by aliOSS, using its temporary STS
     * credentials. completionHandler's onComplete is called, with null, on success; a failure is
     * logged and handed to its onError, with null, on the main thread.
     */
    public static void putObject(AliOSSBean.AliOSS aliOSS, String sourcePath, final UserApiClient.CompletionHandler completionHandler) {
        // The endpoint is read from the bean instead of a constant, so each upload goes wherever
        // that bean points.
        String endpoint = aliOSS.getEndPoint();

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // OSSLog.enableLog is a static switch and is turned on again on every call.
        OSSLog.enableLog();
        // The key id, secret and security token are all read from the same bean and are handed to
        // the provider together.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                aliOSS.getAccessKeyId(),
                aliOSS.getAccessKeySecret(),
                aliOSS.getSecurityToken());
        // A new client is built for every upload; no client is cached or reused between calls.
        OSS oss = new OSSClient(MyApplication.getContext(), endpoint, credentialProvider, conf);

        // The object key is getStoreAs, so two uploads with the same bean write to the same key in
        // the same bucket.
        PutObjectRequest put = new PutObjectRequest(aliOSS.getBucketName(),
                aliOSS.getStoreAs(),
                sourcePath);
        // In this overload, progress is only written to the log.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // 异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            // onComplete(null) is called directly from the SDK callback. It is not posted through
            // runOnMainThread the way onError is below.
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess===");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                completionHandler.onComplete(null);

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("RequestId", "ErrorCode===" + serviceException.getErrorCode());
                    Log.e("RequestId", "RequestId===" + serviceException.getRequestId());
                    Log.e("RequestId", "HostId===" + serviceException.getHostId());
                    Log.e("RequestId", "RawMessage==" + serviceException.getRawMessage());
                }
                // Either exception argument may be null, but whatever they hold, the handler only
                // ever receives onError(null).
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        completionHandler.onError(null);
                    }
                });
            }
        });

    }

    /**
     * Performs the same upload as the overload above but reports to onThreadListener, which may be
     * null. downLatch is used without a null check on success. operateType selects the form of the
     * path passed to onFinish.
     */
    public static void putObject(AliOSSBean.AliOSS aliOSS, String sourcePath,
                                 final OnThreadListener onThreadListener,
                                 final CountDownLatch downLatch,
                                 final int operateType) {
        String endpoint = aliOSS.getEndPoint();

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSLog.enableLog();
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                aliOSS.getAccessKeyId(),
                aliOSS.getAccessKeySecret(),
                aliOSS.getSecurityToken());
        OSS oss = new OSSClient(MyApplication.getContext(), endpoint, credentialProvider, conf);

        PutObjectRequest put = new PutObjectRequest(aliOSS.getBucketName(),
                aliOSS.getStoreAs(),
                sourcePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                if (onThreadListener != null) {
                    // The percentage is computed in long arithmetic before the int cast, so large
                    // files do not overflow. For example, 512 of 2048 bytes gives 51200 / 2048 =
                    // 25.
                    onThreadListener.onProgressChange((int)(currentSize * 100 / totalSize));
                }
            }
        });
        // 异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess===");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                // With an access prefix "P" and key "img/a.png", type 8 yields "P/img/a.png"; any
                // other type yields "img/a.png".
                if (onThreadListener != null) {
                    // 类型8时返回带访问前缀的完整地址
                    onThreadListener.onFinish(operateType == 8 ? (aliOSS.getAccessPrefix() + "/" + aliOSS.getStoreAs()) : aliOSS.getStoreAs());
                }
                // countDown runs after onFinish, and it runs even when no listener was given.
                downLatch.countDown();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // On failure the listener, if present, only gets onInterrupted; serviceException
                // is not inspected in this overload.
                if (onThreadListener != null) {
                    onThreadListener.onInterrupted();
                }
            }
        });

    }


}
