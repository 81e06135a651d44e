// Stand-in for JVerification (one-key login through the carriers over cellular data; not runnable here): events of the login page (an interface, as the app passes a lambda).
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
