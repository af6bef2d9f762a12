/*
 * Builds and keeps the background of a MaterialButton: a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable, with a separate mask drawable, all made from
 * shapeModel. updateBackground creates that nesting and hands it to the button. getLayer and
 * getInnerLayer dig back into it, so setShapeAppearance and updateColors only reach drawables
 * after updateBackground has run, and before that they just store values or return. updatePadding
 * moves the top and bottom insets and shifts padding by the same amounts.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import c.b_2;

import com.galravan.candle.R;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import k0.k0_2;
import k0.u0;

import s4.f_2;
import s4.j_2;
import s4.n_2;

public final class ButtonBackgroundHelper {
    /**
     * When true, updatePadding stores the new insets and shifts padding but does not rebuild the
     * background.
     */
    public boolean isInitialized = false;
    public final MaterialButton button;
    public boolean isPressed = false, isCheckable = false, isEnabledFlag = true;
    public j_2 shapeModel;
    /**
     * Replaced with a new drawable on every updateBackground call, as is rippleDrawable.
     */
    public f_2 maskDrawable;
    public RippleDrawable rippleDrawable;
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public int insetBottom;
    public int strokeWidth;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public int cornerRadius;
    /**
     * Chooses the stroke color of LayerDrawable index 0: the value b_2.B gives for colorSurface
     * when true, else 0.
     */
    public boolean useSurfaceTint;
    public PorterDuff.Mode tintMode;
    public int elevation;

    /**
     * Until updateBackground has run, all three lookups return null, so the model is only stored
     * for the next rebuild.
     */
    public final void setShapeAppearance(final j_2 shapeModel) {
        this.shapeModel = shapeModel;
        if (this.getLayer(false) != null) {
            this.getLayer(false).setShapeAppearanceModel(shapeModel);
        }
        if (this.getLayer(true) != null) {
            this.getLayer(true).setShapeAppearanceModel(shapeModel);
        }
        if (this.getInnerLayer() != null) {
            this.getInnerLayer().setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * Stores new top and bottom insets, rebuilds the background unless {@link #isInitialized} is
     * set, and shifts the top and bottom padding by how much each inset changed.
     *
     * @param currentWidth the new top inset
     * @param previousWidth the new bottom inset
     */
    public final void updatePadding(int currentWidth, int previousWidth) {
        // Unused read; it only makes sure k0_2 is loaded.
        WeakHashMap<View, u0> viewMap = k0_2.a;
        MaterialButton materialButton = this.button;
        int left = k0_2.e_2.f(materialButton);
        int top = this.button.getPaddingTop();
        int right = k0_2.e_2.e(materialButton);
        int bottom = this.button.getPaddingBottom();

        // The old insets are kept so padding moves by the difference: insetTop 4 becoming 6 with
        // paddingTop 10 gives a new paddingTop of 12.
        int previousTop = this.insetTop;
        int currentHeight = this.insetBottom;
        this.insetBottom = previousWidth;
        this.insetTop = currentWidth;
        if (!this.isInitialized) {
            updateBackground();
        }
        // Left and right padding are passed back unchanged; only top and bottom follow the inset
        // change.
        k0_2.e_2.k(
                materialButton,
                left,
                top + currentWidth - previousTop,
                right,
                bottom + previousWidth - currentHeight);
    }

    /**
     * Builds the ripple background from the tinted, stroked shape over the surface shape, inset by
     * the current insets, and sets it on the button.
     */
    public final void updateBackground() {
        f_2 shaderDrawable = new f_2(shapeModel);
        shaderDrawable.k(button.getContext());
        d0.a_2.b_2.h(shaderDrawable, backgroundTint);

        if (tintMode != null) {
            d0.a_2.b_2.i(shaderDrawable, tintMode);
        }

        // The stroke width and color go into the drawable's d state; the color is compared by
        // reference, and onStateChange runs only when a different object is stored.
        float innerStrokeWidth = strokeWidth;
        ColorStateList foregroundColor = this.strokeColor;
        shaderDrawable.d.k = innerStrokeWidth;
        shaderDrawable.invalidateSelf();
        f_2.b_2 fillSrcStyle = shaderDrawable.d;

        if (fillSrcStyle.d != foregroundColor) {
            fillSrcStyle.d = foregroundColor;
            shaderDrawable.onStateChange(shaderDrawable.getState());
        }

        // Index 0 of the LayerDrawable, so it is drawn below shaderDrawable; its stroke width
        // matches but its color comes from useSurfaceTint.
        f_2 foregroundStrokeDrawable = new f_2(shapeModel);
        foregroundStrokeDrawable.setTint(0);
        float strokeWidth = this.strokeWidth;
        int foregroundStrokeColor =
                useSurfaceTint
                        ? b_2.B(button, R.attr.colorSurface)
                        : 0;
        foregroundStrokeDrawable.d.k = strokeWidth;
        foregroundStrokeDrawable.invalidateSelf();
        // A new ColorStateList is built from the int, so the reference check below is against this
        // fresh object.
        ColorStateList foregroundTint = ColorStateList.valueOf(foregroundStrokeColor);

        f_2.b_2 foregroundStrokeState = foregroundStrokeDrawable.d;
        if (foregroundStrokeState.d != foregroundTint) {
            foregroundStrokeState.d = foregroundTint;
            foregroundStrokeDrawable.onStateChange(foregroundStrokeDrawable.getState());
        }

        maskDrawable = new f_2(shapeModel);
        d0.a_2.b_2.g(maskDrawable, -1);

        // getLayer expects exactly this nesting (ripple layer 0 is the InsetDrawable, then
        // LayerDrawable indexes 0 and 1), so changing it breaks getLayer, setShapeAppearance and
        // updateColors.
        rippleDrawable =
                new RippleDrawable(
                        p4.a_2.b(rippleColor),
                        new InsetDrawable(
                                new LayerDrawable(
                                        new Drawable[]{
                                                foregroundStrokeDrawable, shaderDrawable
                                        }),
                                insetLeft, insetTop, insetRight, insetBottom),
                        maskDrawable);
        button.setInternalBackground(rippleDrawable);

        // Must come after rippleDrawable is assigned, since getLayer reads it; here inner is
        // shaderDrawable, which gets the button's current drawable state.
        f_2 inner = getLayer(false);
        if (inner != null) {
            inner.m(elevation);
            inner.setState(this.button.getDrawableState());
        }
    }

    /**
     * Reapplies the stroke values to the background shape and the surface color to the surface
     * shape, if they exist.
     */
    public final void updateColors() {
        f_2 innerLayer = getLayer(false);
        f_2 selectedOuterLayer = getLayer(true);
        // Both lookups return null before updateBackground has run, so calls made earlier change
        // nothing.
        if (innerLayer == null) {
            return;
        }
        float oldStrokeWidth = strokeWidth;
        ColorStateList oldStrokeColor = strokeColor;
        innerLayer.d.k = oldStrokeWidth;
        innerLayer.invalidateSelf();
        f_2.b_2 innerState = innerLayer.d;
        if (innerState.d != oldStrokeColor) {
            innerState.d = oldStrokeColor;
            innerLayer.onStateChange(innerLayer.getState());
        }

        if (selectedOuterLayer == null) {
            return;
        }
        float oldStrokeWidthSelected = strokeWidth;
        int strokeColorSelected =
                useSurfaceTint
                        ? b_2.B(button, R.attr.colorSurface)
                        : 0;
        selectedOuterLayer.d.k = oldStrokeWidthSelected;
        selectedOuterLayer.invalidateSelf();

        // As in updateBackground, a new object is made each call from the int, so it is compared
        // by reference.
        ColorStateList strokeColor = ColorStateList.valueOf(strokeColorSelected);

        f_2.b_2 selectedOuterLayerState = selectedOuterLayer.d;
        if (selectedOuterLayerState.d != strokeColor) {
            selectedOuterLayerState.d = strokeColor;
            selectedOuterLayer.onStateChange(selectedOuterLayer.getState());
        }
    }

    public ButtonBackgroundHelper(MaterialButton button, final j_2 shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Returns the ripple's third layer when it has more than two, else its second layer, or null
     * when there is no second layer.
     */
    public final n_2 getInnerLayer() {
        // With the mask passed in updateBackground, the ripple has two layers, so this returns
        // index 1, the mask drawable.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            return rippleDrawable.getNumberOfLayers() > 2
                    ? (n_2) rippleDrawable.getDrawable(2)
                    : (n_2) rippleDrawable.getDrawable(1);
        }

        return null;
    }

    /**
     * Returns a shape from inside the ripple's inset layer: the stroked background shape, or the
     * surface shape when {@code foreground} is true. Returns null before the ripple exists.
     */
    public final f_2 getLayer(final boolean foreground) {
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }

        // Index 1 is shaderDrawable (backgroundTint plus strokeColor) and index 0 the
        // surface-stroked drawable; the casts throw ClassCastException if the ripple's first layer
        // is not that nesting.
        return (f_2)
                ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
                        .getDrawable(!foreground ? 1 : 0);
    }
}
