package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.StarLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the reading material detail screen; every field is set once in the constructor.
 */
public abstract class ActivityReadDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final RoundImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final StkRelativeLayout e;
    @NonNull
    public final StkRecycleView f;
    @NonNull
    public final StarLayout g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;

    public ActivityReadDetailBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView b, RoundImageView c, ImageView d, StkRelativeLayout e, StkRecycleView f, StarLayout g, TextView h, TextView i, TextView j) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
