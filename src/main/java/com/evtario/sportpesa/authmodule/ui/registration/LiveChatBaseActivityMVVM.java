/*
 * A base activity that shows a floating live-chat button with a fading label after the user has
 * been idle, and hides it when the screen pauses. onCreate creates a Handler and ChatTask only
 * when LiveChatButtons.liveChatButtons is non-empty, then schedules the task. onUserInteraction
 * cancels and reposts the task, so the delay restarts on each touch. Subclasses must call
 * bindLiveChatViews before updateLiveChatButton can show anything, because the button field is
 * checked first.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;

import callbacks.ChatAnimationListener;
import callbacks.ChatClickListener;
import callbacks.ChatTask;

import app.mvvm.LiveChatController;

import livechat.PresenterHolder;

import livechat.LiveChatButtons;

@SuppressLint("NonConstantResourceId")
public abstract class LiveChatBaseActivityMVVM<VM extends BaseViewModel> extends CommonBaseActivityMVVM<VM> implements LiveChatController {
  /**
   * Serves as the false value in the button-list checks, and as the textRes that keeps the current
   * label.
   */
  public static final int INITIAL_VALUE = 0;
  public FloatingActionButton liveChatButton;
  public TextView liveChatText;
  public Handler handler;
  public ChatTask timerTask;

  /**
   * Required by LiveChatController; these are final and empty here, so subclasses cannot give
   * these callbacks behaviour.
   */
  @Override
  public final void onRetry() {
  }

  @Override
  public final void onRefresh() {
  }

  @Override
  public final void setSelection(boolean[] selectedPositions) {
  }

  @Override
  public final void clearSelection() {
  }

  /**
   * A null button or a false showButton takes the hide path. The label is hidden together with the
   * button, which assumes liveChatText was bound alongside it.
   */
  @Override
  public void updateLiveChatButton(int textRes, boolean showButton) {
    
    FloatingActionButton floatingActionButton = this.liveChatButton;
    if (floatingActionButton == null || !showButton) {
      
      FloatingActionButton floatingActionButton2 = this.liveChatButton;
      if (floatingActionButton2 != null) {
        floatingActionButton2.hide();
        TextView textView = this.liveChatText;
        textView.setVisibility(View.GONE);
      }
    } else {
      
      floatingActionButton.show();
      if (textRes != 0) {
        
        TextView textView2 = this.liveChatText;
        textView2.setText(textRes);
      }
      // Fades the label from transparent to opaque over one second; setFillAfter keeps it opaque
      // after the animation ends instead of snapping back.
      Animation animation = new AlphaAnimation(0.0F, 1.0F);
      animation.setFillAfter(true);
      animation.setDuration(1000L);
      animation.setAnimationListener(new ChatAnimationListener(this, 1));
      TextView textView3 = this.liveChatText;
      textView3.startAnimation(animation);
    }
  }

  public final void bindLiveChatViews(PresenterHolder liveChatBinding) {
    TextView textView = liveChatBinding.liveChatText;
    this.liveChatText = textView;
    this.liveChatButton = liveChatBinding.liveChatButton;
    textView.setOnClickListener(new ChatClickListener(this, 0));
    FloatingActionButton floatingActionButton = this.liveChatButton;
    floatingActionButton.setOnClickListener(new ChatClickListener(this, 1));
  }

  
  /**
   * The timeout is in seconds and is converted to milliseconds for postDelayed. For example, a
   * stored timeout of 5 is raised to 12, so the task runs after 12000 ms.
   */
  public void scheduleLiveChatTimer() {
    
    // Defaults to 40 seconds and never waits less than 12.
    if (getInactivityTimeout() == 0) {
      setInactivityTimeout(40);
    } else if (getInactivityTimeout() < 12) {
      setInactivityTimeout(12);
    }
    Handler handler = this.handler;
    if (handler != null) {
      ChatTask chatTask = this.timerTask;
      if (chatTask != null) {
        handler.postDelayed(chatTask, getInactivityTimeout() * 1000L);
      }
    }
  }

  
  /**
   * Removes pending posts of the task. Without this, a reschedule would leave the earlier post
   * queued and the task would run twice.
   */
  public void cancelLiveChatTimer() {
    
    Handler handler = this.handler;
    if (handler != null) {
      ChatTask chatTask = this.timerTask;
      if (chatTask != null) {
        handler.removeCallbacks(chatTask);
      }
    }
  }

  
  @Override 
  public void onCreate(Bundle bundle) {
    
    super.onCreate(bundle);
    LiveChatButton[] liveChatButtonArr = LiveChatButtons.liveChatButtons;
    // Evaluates to 1 only when the list exists and has at least one entry. With no buttons,
    // handler and timerTask stay null and both timer methods do nothing.
    if ((liveChatButtonArr == null || liveChatButtonArr.length <= 0 ? INITIAL_VALUE : 1) != 0) {
      this.handler = new Handler();
      this.timerTask = new ChatTask(this, 0);
      scheduleLiveChatTimer();
    }
  }

  
  @Override 
  public void onPause() {
    
    super.onPause();
    // Stopping the timer first keeps the task from firing while paused; the button is then hidden
    // only when live-chat buttons are configured.
    cancelLiveChatTimer();
    LiveChatButton[] liveChatButtonArr = LiveChatButtons.liveChatButtons;
    if ((liveChatButtonArr != null && liveChatButtonArr.length > 0 ? 1 : INITIAL_VALUE) != 0) {
      updateLiveChatButton(INITIAL_VALUE, false);
    }
  }

  
  @Override 
  public final void onUserInteraction() {
    
    super.onUserInteraction();
    cancelLiveChatTimer();
    scheduleLiveChatTimer();
  }
}
