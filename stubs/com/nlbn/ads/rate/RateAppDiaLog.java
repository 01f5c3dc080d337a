// Stand-in for the ad library's rating dialog (com.nlbn.ads.rate.RateAppDiaLog). The app reaches
// its settings through the field `e` (the name under which the app's code reads it) and, once the
// in-app review is done, tells the listener and dismisses the dialog.
package com.nlbn.ads.rate;

import android.app.Dialog;
import android.content.Context;

public class RateAppDiaLog extends Dialog {

    public interface OnClickBtn {
        void onReviewAppSuccess();
    }

    /** The dialog's settings: the listener of its buttons. */
    public static class Builder {
        private final OnClickBtn onClickBtn;

        public Builder(OnClickBtn onClickBtn) {
            this.onClickBtn = onClickBtn;
        }

        public OnClickBtn getOnClickBtn() {
            return onClickBtn;
        }
    }

    public final Builder e;

    public RateAppDiaLog(Context context, Builder builder) {
        super(context);
        this.e = builder;
    }
}
