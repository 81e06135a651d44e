// Stand-in for JVerification (one-key login through the carriers over cellular data; not runnable here): login result.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
