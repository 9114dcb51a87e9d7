package braverix.travel.language.translator;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Hides the swap, voice, extra and ad panels while the window is shorter than its root view by
 * more than 100 dp, taken as the keyboard being open. Any exception is ignored.
 */
final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private MainActivity activity;

    KeyboardLayoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        try {
            int heightDiff = activity.rootLayout.getRootView().getHeight() - activity.rootLayout.getHeight();
            if (heightDiff > 100 * activity.getResources().getDisplayMetrics().density) { // if more than 100 dp, its probably a keyboard...
                activity.swapPanel.setVisibility(View.GONE);
                activity.voicePanel.setVisibility(View.GONE);
                activity.extraLayout.setVisibility(View.GONE);
                activity.adContainer.setVisibility(View.GONE);
            } else {
                activity.swapPanel.setVisibility(View.VISIBLE);
                activity.voicePanel.setVisibility(View.VISIBLE);
                activity.extraLayout.setVisibility(View.VISIBLE);
                activity.adContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }
}
