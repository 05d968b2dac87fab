/*
 * Keeps the home screen's page container and its four tab labels as fields. It includes no nested
 * binding, so the super call counts zero local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the home screen: the page container and the four bottom tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeContainer;
    @NonNull
    public final TextView tvTabAudio;
    @NonNull
    public final TextView tvTabHome;
    @NonNull
    public final TextView tvTabMine;
    @NonNull
    public final TextView tvTabRead;

    /**
     * The arguments are stored in the order given. ActivityHomeBindingImpl passes them from slots
     * 1 to 5 of its mapped array, so reordering either side swaps views.
     */
    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
            FrameLayout flHomeContainer, TextView tvTabAudio, TextView tvTabHome, TextView tvTabMine, TextView tvTabRead) {
        super((Object) _bindingComponent, _root, 0);
        this.flHomeContainer = flHomeContainer;
        this.tvTabAudio = tvTabAudio;
        this.tvTabHome = tvTabHome;
        this.tvTabMine = tvTabMine;
        this.tvTabRead = tvTabRead;
    }
}
