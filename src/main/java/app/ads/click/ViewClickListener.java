/*
 * Click listener that, on each click, reads the listener in owner's field a at that moment and
 * calls its a method with target, doing nothing when that field is null.
 */
package app.ads.click;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
        public final com.ironsource.sdk.k.e_2 owner;
        public final com.ironsource.sdk.k.e_2.b_2 target;

        public ViewClickListener(com.ironsource.sdk.k.e_2 owner, com.ironsource.sdk.k.e_2.b_2 target) {
            this.owner = owner;
            this.target = target;
        }

        @Override
        public void onClick(View v) {
            com.ironsource.sdk.k.e_2.a_2 listener = owner.a;
            if (listener != null) {
                listener.a(target);
            }
        }
    }
