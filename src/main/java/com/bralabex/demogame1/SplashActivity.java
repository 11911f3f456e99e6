/*
 * Shows a series of full-screen drawable images, each for its paired delay, then starts
 * UnityPlayerActivity and closes itself. onCreate fills the parallel logos and delays arrays and
 * shows the first image. postDelay schedules a main-thread callback that either shows the next
 * image and schedules again, or launches the game.
 */
package com.bralabex.demogame1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

/**
 * Shows each logo for its delay in turn, then starts UnityPlayerActivity.
 */
public class SplashActivity extends Activity {
    ImageView imageView;

    /**
     * Shared position in both logos and delays, starting at 0.
     */
    int index;
    int[] logos;
    /**
     * Needs an entry for each logo, since delays[n] is how long logos[n] stays shown.
     */
    long[] delays;
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logos = new int[] {
                R.drawable.game_jiankang,
        };
        delays = new long[] {3000};

        imageView = new ImageView(this);
        imageView.setBackgroundResource(logos[index]);
        setContentView(imageView);
        postDelay();
    }

    public void postDelay() {
        // delays[index] is read before the callback increments index, so with one logo the screen
        // shows for 3000 ms and then the game starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                index++;
                if(index >= logos.length) {
                    Intent intent=new Intent(SplashActivity.this, UnityPlayerActivity.class);
                    startActivity(intent);
                    // Finishing means Back from the game does not return to the splash.
                    finish();
                } else {
                    imageView.setBackgroundResource(logos[index]);
                    postDelay();
                }
            }
        }, delays[index]);
    }

    @Override
    protected void onDestroy() {
        // A splash left before its delay ends must not start the game afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
