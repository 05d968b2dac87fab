/*
 * Holds nine views of an audio page as public final fields: six function entries, a container, a
 * list and an empty-state text. A subclass passes them to the constructor, which stores each once.
 * No expressions are bound, so callers attach click handlers, the list adapter and empty-state
 * toggling themselves.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the audio page; every field is set once in the constructor.
 */
public abstract class FragmentAudioBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clFunction1;
    @NonNull
    public final LinearLayout clFunction2;
    @NonNull
    public final LinearLayout clFunction3;
    @NonNull
    public final LinearLayout clFunction4;
    /**
     * The fifth and sixth entries are RelativeLayouts while the first four are LinearLayouts, so
     * callers must use the matching type.
     */
    @NonNull
    public final RelativeLayout clFunction5;
    @NonNull
    public final RelativeLayout clFunction6;
    @NonNull
    public final StkRelativeLayout event1Container;
    /**
     * The list is a StkRecycleView from the stark.common.basic container package.
     */
    @NonNull
    public final StkRecycleView rvAudioList;
    /**
     * Shown by the callers when the audio list has no items.
     */
    @NonNull
    public final TextView emptyView;

    public FragmentAudioBinding(DataBindingComponent bindingComponent, View root, LinearLayout clFunction1, LinearLayout clFunction2, LinearLayout clFunction3, LinearLayout clFunction4, RelativeLayout clFunction5, RelativeLayout clFunction6, StkRelativeLayout event1Container, StkRecycleView rvAudioList, TextView emptyView) {
        // A count of 0 local fields means nothing on this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.clFunction1 = clFunction1;
        this.clFunction2 = clFunction2;
        this.clFunction3 = clFunction3;
        this.clFunction4 = clFunction4;
        this.clFunction5 = clFunction5;
        this.clFunction6 = clFunction6;
        this.event1Container = event1Container;
        this.rvAudioList = rvAudioList;
        this.emptyView = emptyView;
    }
}
