/*
 * A Pair holds two untyped slots, left and right, plus a classId tag that each constructor sets to
 * record what the slots hold. The methods cast left and right to the types they expect, so each
 * one works only on a Pair built by the matching constructor, and a mismatch shows up as a
 * ClassCastException. Some constructors fill parallel int and float arrays of positions and
 * fractions. Others pair an EditText with its emoji helper, a content capture session with a view,
 * or a font cache with a Handler. toString uses the tag to choose its format.
 */
package net.dongliu.apk.parser.utils;

import _COROUTINE._BOUNDARY;

import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.R$styleable;
import androidx.collection.internal.LruHashMap;
import androidx.compose.ui.platform.coreshims.AutofillIdCompat;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat$Api29Impl;
import androidx.core.app.ActivityCompat$1;
import androidx.core.graphics.Insets;
import androidx.core.provider.CallbackWithHandler$1;
import androidx.core.provider.FontRequestWorker$TypefaceResult;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompat$Impl;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.fragment.app.FragmentManagerImpl;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.carousel.KeylineState$Keyline;
import com.google.android.material.internal.ViewUtils$RelativePadding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.ResultKt;

import net.dongliu.apk.parser.bean.UseFeature;
import net.dongliu.apk.parser.parser.XmlNamespaces$XmlNamespace;
import net.dongliu.apk.parser.struct.ResourceValue;

/**
 * Mutable pair
 */
public final class Pair implements OnApplyWindowInsetsListener {

    /**
     * Tag set once per constructor; only toString reads it, and the int-only constructor uses it
     * to choose the collection type.
     */
    public final int classId;
    /**
     * Mutable and untyped; callers and methods must agree on the types stored here.
     */
    public Object left, right;

    /**
     * Copies the two lists index by index, so floats needs at least ints.size() elements. For
     * example, ints [10, 20] and floats [0.0, 1.0] give left {10, 20} and right {0.0f, 1.0f}. A
     * null element fails when it is unboxed.
     */
    public Pair(ArrayList ints, ArrayList floats) {
        this.classId = 6;
        int size = ints.size();
        this.left = new int[size];
        this.right = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[])this.left)[i] = ((Integer)ints.get(i)).intValue();
            ((float[])this.right)[i] = ((Float)floats.get(i)).floatValue();
        }
    }

    /**
     * Tag 1: getKeyListener and loadFromAttributes rely on this layout, with the EditText in left
     * and its EmojiEditTextHelper in right.
     */
    public Pair(EditText editText) {
        this.classId = 1;
        this.left = editText;
        this.right = new EmojiEditTextHelper(editText);
    }

    /**
     * Tag 9: left starts as an empty copy-on-write list, and the manager is kept in right.
     */
    public Pair(FragmentManagerImpl fragmentManagerImpl) {
        this.classId = 9;
        this.left = new CopyOnWriteArrayList();
        this.right = fragmentManagerImpl;
    }

    /**
     * Stores its arguments as given, with no checks.
     */
    public Pair(Object left, int classId, Object right) {
        this.classId = classId;
        this.left = left;
        this.right = right;
    }

    /**
     * A NumberKeyListener is returned unchanged; any other listener is handed to the emoji helper.
     */
    public final KeyListener getKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener) ? ((EmojiEditTextHelper)this.right).mHelper.getKeyListener(keyListener) : keyListener;
    }

    /**
     * Scans the namespace list in left in order, so with duplicate URIs the first prefix wins. A
     * null URI or no match gives null.
     */
    public final String getPrefixViaUri(String str) {
        if (str == null) {
            return null;
        }
        for (XmlNamespaces$XmlNamespace namespace : (List<XmlNamespaces$XmlNamespace>)this.left) {
            if (namespace.uri.equals(str)) {
                return namespace.prefix;
            }
        }
        return null;
    }

    /**
     * Attribute index 14 defaults to true when it is absent. The TypedArray is recycled in finally
     * even if reading throws, and the helper is updated only after that.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        boolean enabled;
        TypedArray obtainStyledAttributes = ((EditText)this.left).getContext().obtainStyledAttributes(attributeSet, R$styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                enabled = obtainStyledAttributes.getBoolean(14, true);
            } else {
                enabled = true;
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        ((EmojiEditTextHelper)this.right).mHelper.setEnabled(enabled);
    }

    /**
     * Returns null below API 29. requireNonNull throws if the view in right has no autofill id.
     */
    public final AutofillId newAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSession = (ContentCaptureSession)this.left;
            AutofillIdCompat autofillId = _BOUNDARY.getAutofillId((View)this.right);
            Objects.requireNonNull(autofillId);
            return ContentCaptureSessionCompat$Api29Impl.newAutofillId(contentCaptureSession, (AutofillId)autofillId.mWrappedObj, virtualId);
        }
        return null;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // left carries the BottomSheetBehavior in its name field, and its required flag turns on
        // gesture insets. right holds the view's initial relative padding.
        UseFeature useFeature = (UseFeature)this.left;
        ViewUtils$RelativePadding relativePadding = (ViewUtils$RelativePadding)this.right;
        int start = relativePadding.start;
        int end = relativePadding.end;
        int bottom = relativePadding.bottom;
        // Fails fast if left is null.
        useFeature.getClass();
        WindowInsetsCompat$Impl impl = windowInsetsCompat.mImpl;
        Insets insets = impl.getInsets(7);
        Insets insets2 = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)useFeature.name;
        bottomSheetBehavior.insetTop = insets.top;
        boolean isLayoutRtl = ResultKt.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Padding is rebuilt from the stored initial padding rather than the current padding, so
        // repeated inset passes do not add up.
        if (bottomSheetBehavior.paddingBottomSystemWindowInsets) {
            bottomSheetBehavior.insetBottom = impl.getSystemWindowInsets().bottom;
            paddingBottom = bottom + bottomSheetBehavior.insetBottom;
        }
        if (bottomSheetBehavior.paddingLeftSystemWindowInsets) {
            // In RTL layouts, start and end swap sides. For example, with start 16, end 8, LTR and
            // left inset 0, paddingLeft is 16; with a right inset of 24, paddingRight is 8 + 24 =
            // 32.
            paddingLeft = (isLayoutRtl ? end : start) + insets.left;
        }
        if (bottomSheetBehavior.paddingRightSystemWindowInsets) {
            paddingRight = (!isLayoutRtl ? end : start) + insets.right;
        }
        // This cast throws unless the view's layout params are MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        boolean marginsChanged = false;
        if (bottomSheetBehavior.marginLeftSystemWindowInsets && layoutParams.leftMargin != insets.left) {
            layoutParams.leftMargin = insets.left;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.marginRightSystemWindowInsets && layoutParams.rightMargin != insets.right) {
            layoutParams.rightMargin = insets.right;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.marginTopSystemWindowInsets && layoutParams.topMargin != insets.top) {
            layoutParams.topMargin = insets.top;
            marginsChanged = true;
        }
        // setLayoutParams asks for a new layout, so it is called only when a margin actually
        // changed.
        if (marginsChanged) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding keeps the view's current value; only left, right and bottom are recomputed.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (useFeature.required) {
            bottomSheetBehavior.gestureInsetBottom = insets2.bottom;
        }
        // The peek height depends on insetBottom and gestureInsetBottom, so it is recomputed when
        // either may have changed.
        if (bottomSheetBehavior.paddingBottomSystemWindowInsets || useFeature.required) {
            bottomSheetBehavior.updatePeekHeight();
        }
        // The insets are returned without being consumed.
        return windowInsetsCompat;
    }

    public final void onTypefaceResult(FontRequestWorker$TypefaceResult typefaceResult) {
        int resultCode = typefaceResult.mResult;
        // Result code 0 posts the success callback carrying the typeface. Any other code posts a
        // failure callback carrying that code. Both run through the Handler in right.
        if (resultCode == 0) {
            LruHashMap lruHashMap = (LruHashMap)this.left;
            ((Handler)this.right).post(new CallbackWithHandler$1(this, lruHashMap, typefaceResult.mTypeface, 0));
        } else {
            LruHashMap lruHashMap2 = (LruHashMap)this.left;
            ((Handler)this.right).post(new ActivityCompat$1(resultCode, 2, this, lruHashMap2));
        }
    }

    @Override
    public final String toString() {
        // Only tags 8 and 14 have a custom format; every other tag falls back to Object.toString.
        switch (this.classId) {
            case 8:
                return "Bounds{lower=" + ((Insets)this.left) + " upper=" + ((Insets)this.right) + "}";
            case 14:
                return "XmlCData{data='" + ((String)this.left) + "', typedData=" + ((ResourceValue)this.right) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Three stops with fractions 0, 0.5 and 1 matching start, center and end.
     */
    public Pair(int start, int center, int end) {
        this.classId = 6;
        this.left = new int[]{start, center, end};
        this.right = new float[]{0.0f, 0.5f, 1.0f};
    }

    public Pair(KeylineState$Keyline leftKeyline, KeylineState$Keyline rightKeyline) {
        this.classId = 10;
        // Both keylines must be non-null; getClass throws otherwise.
        leftKeyline.getClass();
        rightKeyline.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
        this.left = leftKeyline;
        this.right = rightKeyline;
    }

    /**
     * Tag 2 leaves right null; only the TextView is kept, after a null check.
     */
    public Pair(TextView textView) {
        this.classId = 2;
        textView.getClass();
        this.left = textView;
    }

    public Pair(int classId) {
        this.classId = classId;
        // Tag 13 gets two ArrayLists; any other tag gets two insertion-ordered LinkedHashMaps.
        switch (classId) {
            case 13:
                this.left = new ArrayList();
                this.right = new ArrayList();
                return;
            default:
                this.left = new LinkedHashMap();
                this.right = new LinkedHashMap();
                return;
        }
    }

    /**
     * Two stops with fractions 0 and 1, in the same layout as the list constructor.
     */
    public Pair(int start, int end) {
        this.classId = 6;
        this.left = new int[]{start, end};
        this.right = new float[]{0.0f, 1.0f};
    }
}
