/*
 * Thin wrappers over newer Android platform calls: typed Bundle getters, package info with a flags
 * object, accessibility node queries, back-callback registration on a host's dispatcher, editor
 * and handwriting bounds for cursor anchor info, and line-break settings for static layouts. Each
 * method delegates directly, with no branch for older platform levels.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class CompatUtils
{
    public static PackageInfo getInstalledPackageInfo( PackageManager packageManager, Context context ) throws PackageManager.NameNotFoundException
    {
        // Flags of 0 ask for the basic package info of the app's own package; an unknown name
        // throws NameNotFoundException to the caller.
        return packageManager.getPackageInfo( context.getPackageName(), PackageManager.PackageInfoFlags.of( 0 ) );
    }

    public static Object getParcelableCompat( Bundle bundle, String key, Class cls )
    {
        // The class argument makes the platform check the stored value's type; a missing key gives
        // null.
        return bundle.getParcelable( key, cls );
    }

    public static Object[] getParcelableArrayCompat( Bundle bundle, String key, Class cls )
    {
        return bundle.getParcelableArray( key, cls );
    }

    public static ArrayList getParcelableArrayListCompat( Bundle bundle, String key, Class cls )
    {
        return bundle.getParcelableArrayList( key, cls );
    }

    public static Serializable getSerializableCompat( Bundle bundle, String key, Class cls )
    {
        return bundle.getSerializable( key, cls );
    }

    public static SparseArray getSparseParcelableArrayCompat( Bundle bundle, String key, Class cls )
    {
        return bundle.getSparseParcelableArray( key, cls );
    }

    public static String getUniqueId( AccessibilityNodeInfo accessibilityNodeInfo )
    {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable( AccessibilityNodeInfo accessibilityNodeInfo )
    {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void registerBackCallback( BackDispatcherHost host, BackCallback compatBackCallback )
    {
        // A null callback is ignored, and so is a host with no dispatcher, so registration can
        // silently not happen.
        if( compatBackCallback != null )
        {
            OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
            if( dispatcher != null )
                // overlay priority
                dispatcher.registerOnBackInvokedCallback( 1000000, compatBackCallback );
        }
    }

    public static final void unregisterBackCallback( BackDispatcherHost host, BackCallback callback )
    {
        // Mirrors registration: a null callback or a missing dispatcher makes this a no-op.
        if( callback != null )
        {
            OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
            if( dispatcher != null )
                dispatcher.unregisterOnBackInvokedCallback( callback );
        }
    }

    public static final void applyEditorBounds( CursorAnchorInfo.Builder builder, BoundsRect bounds )
    {
        // The same rectangle serves as both the editor area and the handwriting area.
        builder.setEditorBoundsInfo( EditorBoundsCompat.newBuilder().setEditorBounds( UiUtils.toRectF( bounds ) ).setHandwritingBounds( UiUtils.toRectF( bounds ) ).build() );
    }

    public static final void applyEditorBoundsAlt( CursorAnchorInfo.Builder builder, BoundsRect bounds )
    {
        // Builds the same editor bounds info as applyEditorBounds, from the same rectangle for
        // both areas.
        builder.setEditorBoundsInfo( EditorBoundsCompat.newBuilder().setEditorBounds( UiUtils.toRectF( bounds ) ).setHandwritingBounds( UiUtils.toRectF( bounds ) ).build() );
    }

    public static final void setLineBreakConfig( StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle )
    {
        // Style and word style are raw platform int constants passed through without any check
        // here.
        builder.setLineBreakConfig( new LineBreakConfig.Builder().setLineBreakStyle( lineBreakStyle ).setLineBreakWordStyle( lineBreakWordStyle ).build() );
    }
}
