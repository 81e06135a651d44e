// Stand-in for GSYVideoPlayer's ListGSYVideoPlayer (com.shuyu.gsyvideoplayer): plays a list of GSYVideoModel one
// after the other, going on to the next when one completes.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListGSYVideoPlayer extends StandardGSYVideoPlayer {
    protected List<GSYVideoModel> mUriList = new ArrayList<>();

    public ListGSYVideoPlayer(Context context) {
        super(context);
    }

    public ListGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int position) {
        mUriList = url;
        mPlayPosition = position;
        GSYVideoModel model = url.get(position);
        return setUp(model.getUrl(), cacheWithPlay, model.getTitle());
    }

    /**
     * cachePath and changeState are ignored; the library uses cachePath as the folder for cached
     * video.
     */
    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int position, File cachePath,
                         Map<String, String> mapHeadData, boolean changeState) {
        mMapHeadData = mapHeadData;
        return setUp(url, cacheWithPlay, position);
    }

    /** Starts the next entry; false at the end of the list. */
    public boolean playNext() {
        if (mPlayPosition < 0 || mPlayPosition + 1 >= mUriList.size()) return false;
        mPlayPosition++;
        GSYVideoModel model = mUriList.get(mPlayPosition);
        setUp(model.getUrl(), mCache, model.getTitle());
        startPlayLogic();
        return true;
    }

    @Override
    protected void onAutoCompletion() {
        if (playNext()) return;
        super.onAutoCompletion();
    }
}
