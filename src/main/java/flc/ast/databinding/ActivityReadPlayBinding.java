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

/**
 * Holds the views of the read-aloud screen; every field is set once in the constructor.
 */
public abstract class ActivityReadPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final RoundImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final ImageView g;
    @NonNull
    public final ImageView h;
    @NonNull
    public final StkRecycleView i;
    @NonNull
    public final StarLayout j;
    @NonNull
    public final TextView k;

    public ActivityReadPlayBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView b, RoundImageView c, ImageView d, ImageView e, ImageView f, ImageView g, ImageView h, StkRecycleView i, StarLayout j, TextView k) {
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
        this.k = k;
    }
}
