/*
 * Limits user property frames between resets: at most 200 checks with a non-empty name pass the
 * value limit, and at most 100 distinct names are accepted. Frames of other types always pass.
 */
package app.telemetry;

import android.text.TextUtils;

import java.util.HashSet;

public final class UserPropertyLimiter implements OriginPolicy {
    public final HashSet uniqueNames = new HashSet();
    public int propertyCount = 0;

    @Override
    public final OriginPolicy.Result check(ReportSource originPayload) {
        if (!originPayload.getType().equals(FrameType.USER_PROPERTY)) {
            return ALLOWED;
        }
        UserPropertyFrame payload = (UserPropertyFrame) originPayload.getPayload();

        String name = payload.name;

        // An empty name is rejected before the counter moves, so it uses none of the 200.
        if (TextUtils.isEmpty(name)) {
            return EMPTY_NAME;
        }

        // The counter grows even when the name limit rejects afterward; the 201st named check sees
        // 200 and fails.
        if (this.propertyCount++ >= 200) {
            return TOO_MANY_VALUES;
        }

        // Names already stored keep passing after 100 distinct names are reached.
        if (!this.uniqueNames.contains(name)) {
            if (this.uniqueNames.size() >= 100) {
                return TOO_MANY_NAMES;
            }
            this.uniqueNames.add(name);
        }

        return ALLOWED;
    }

    @Override
    public final void reset() {
        this.uniqueNames.clear();
        this.propertyCount = 0;
    }
}
