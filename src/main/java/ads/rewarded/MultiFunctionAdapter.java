package ads.rewarded;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.aj;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ax;
import com.applovin.exoplayer2.ba;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Generic basic implementation of various listener interfaces to allow method references.
 */
public final class MultiFunctionAdapter implements com.applovin.exoplayer2.l.p.b_2, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.g.e.g_2.a_2,
        TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Continuation, Transformer {

    /**
     * Chooses the branch in extract, fromBundle and then; the other methods ignore it.
     */
    public final int kind;

    public MultiFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int countLength(Editable editable) {
        // The local is never read; only the length below counts.
        int[][] MAX_LIMIT_EXCEEDED_OPACITY = TextInputLayout.M0;
        // A null editable counts as zero characters.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public final void accept(Object object) {
        // Throws ClassCastException if handed any other type.
        com.applovin.exoplayer2.d.g_2.a_2 drmSessionEventListener = (com.applovin.exoplayer2.d.g_2.a_2) object;
        drmSessionEventListener.c();
    }

    @Override
    public final Object apply(Object object) {
        // The caller must pass a MessagingClientEventExtension or the cast fails.
        MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) object;
        ProtobufEncoder protobufEncoder = ProtoEncoderDoNotUse.a;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Encodes into memory; an IOException is swallowed and whatever bytes were written are
        // still returned, possibly none.
        try {
            protobufEncoder.a(byteArrayOutputStream, messagingClientEventExtension);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final String extract(Context context) {
        // Only 19 returns the target SDK version; every other kind returns the device type.
        switch (kind) {
            case 19:
                return getMetaData(context);
            default:
                return getDeviceType(context);
        }
    }

    @Override
    public final boolean evaluate(int i, int i1, int i2, int i3, int i4) {
        return com.applovin.exoplayer2.e.f.d_2.f(i, i1, i2, i3, i4);
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Kinds 2 to 9 and 13 to 16 map to their own factories; 10 to 12 and any other value use
        // the default.
        switch (kind) {
            case 2:
                return ab.b(bundle);
            case 3:
                return ab.e_2.b(bundle);
            case 4:
                return aj.c(bundle);
            case 5:
                return am.b(bundle);
            case 6:
                return an.e_2.b(bundle);
            case 7:
                return ax.c(bundle);
            case 8:
                return ba.b(bundle);
            case 9:
                return ba.c_2.b(bundle);
            case 13:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            case 14:
                return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
            case 15:
                return com.applovin.exoplayer2.m.o_2.b(bundle);
            case 16:
                return com.applovin.exoplayer2.p.b(bundle);
            default:
                return com.applovin.exoplayer2.v_2.b(bundle);
        }
    }

    @Override
    public final void invoke(Object object1, com.applovin.exoplayer2.l.m_2 object2) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) object1, (com.applovin.exoplayer2.l.m_2) object2);
    }

    @Override
    public final void release() {
        com.applovin.exoplayer2.d.h_2.a_2.b();
    }

    @Override
    public final Object then(Task task) {
        // Kind 21 yields 403; every other kind yields -1; the task itself is never read.
        switch (kind) {
            case 21: {
                Object processorField = FcmBroadcastProcessor.c;
                return 403;
            }
            default: {
                Object processorField = FcmBroadcastProcessor.c;
                return -1;
            }
        }
    }

    /**
     * Gets the device type.
     */
    private static String getDeviceType(Context context) {
        // Read once so the embedded check can be skipped below API 26.
        int sdkInt = Build.VERSION.SDK_INT;
        String str = "";
        // Checked in order tv, watch, auto, embedded; the first feature present decides.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            str = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            str = "watch";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            str = "auto";
        } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            str = "embedded";
        }
        // An empty string means none of the listed device types matched, such as on a phone.
        return str;
    }

    /**
     * Gets the app's target SDK version, or an empty string if unavailable.
     */
    private static String getMetaData(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Empty string when application info is missing; otherwise the target SDK as text, for
        // example "33".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

}
