// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): observers of this client.
// Events reach the observers on the main thread, as the SDK delivers them.
package com.netease.nimlib.sdk.chatroom;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Events come in only through statusChanged and received, which exist only in this stub and are
 * fed by its in-memory ChatRoomService; in the SDK, ChatRoomServiceObserver is a service
 * interface, and the SDK itself delivers the events.
 */
public class ChatRoomServiceObserver {

    private final List<Observer<ChatRoomStatusChangeData>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<ChatRoomMessage>>> messageObservers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    ChatRoomServiceObserver() {
    }

    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        update(statusObservers, observer, register);
    }

    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        update(messageObservers, observer, register);
    }

    private static <T> void update(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (!register) {
            observers.remove(observer);
        } else if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    void statusChanged(ChatRoomStatusChangeData data) {
        main.post(() -> {
            for (Observer<ChatRoomStatusChangeData> observer : statusObservers) {
                observer.onEvent(data);
            }
        });
    }

    void received(List<ChatRoomMessage> messages) {
        main.post(() -> {
            for (Observer<List<ChatRoomMessage>> observer : messageObservers) {
                observer.onEvent(messages);
            }
        });
    }
}
