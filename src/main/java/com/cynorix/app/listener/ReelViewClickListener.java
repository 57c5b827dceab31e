/*
 * Callbacks a reel view raises for the like, dislike and watch actions on a reel.
 */
package com.cynorix.app.listener;

import com.cynorix.app.model.ReelVideo;

public interface ReelViewClickListener {
    void onLikeListener(ReelVideo video);

    void onDislikeListener(ReelVideo video);

    void onWatchListener(ReelVideo video);
}
