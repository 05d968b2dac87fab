// Stand-in for the data binding runtime (androidx.databinding): the base class of the generated
// bindings. It keeps the root view, finds the bound views of a layout (mapBindings), runs pending
// bindings on the main thread and remembers which binding belongs to which root view.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    /** Binding of each bound root view; the root keeps its binding alive through mRootListener. */
    private static final WeakHashMap<View, WeakReference<ViewDataBinding>> sBindings = new WeakHashMap<>();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private static final String LAYOUT_TAG_PREFIX = "layout/";

    private final View mRoot;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /** Registered on the root: keeps this binding reachable from its view and rebinds on attach. */
    private final View.OnAttachStateChangeListener mRootListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            executePendingBindings();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the pending bindings at once on the main thread, else posts them there once. */
    protected void requestRebind() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        sMainHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** No binding here observes LiveData, so the owner is not needed. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    public static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executePendingBindings();
        }
    }

    /** Remembers this binding as the binding of view, so DataBindingUtil.getBinding finds it. */
    protected void setRootTag(View view) {
        synchronized (sBindings) {
            WeakReference<ViewDataBinding> old = sBindings.get(view);
            if (old != null && old.get() == this) {
                return;
            }
            sBindings.put(view, new WeakReference<ViewDataBinding>(this));
        }
        view.addOnAttachStateChangeListener(mRootListener);
    }

    static ViewDataBinding getBinding(View view) {
        synchronized (sBindings) {
            WeakReference<ViewDataBinding> ref = sBindings.get(view);
            return ref == null ? null : ref.get();
        }
    }

    /**
     * Finds the views of a layout: bindings[0] is the root, a view whose id is a key of
     * viewsWithIds goes to the slot it maps to, and the root of an included layout (tag
     * "layout/<name>_0" with name listed in includes) gets its own binding in its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        if (numBindings > 0) {
            bindings[0] = root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, includes, viewsWithIds);
            }
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (includes != null && mapInclude(bindingComponent, view, bindings, includes)) {
            return;
        }
        int id = view.getId();
        if (viewsWithIds != null && id != View.NO_ID) {
            int index = viewsWithIds.get(id, -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, includes, viewsWithIds);
            }
        }
    }

    private static boolean mapInclude(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes) {
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            return false;
        }
        String name = layoutNameOfTag((String) tag);
        if (name == null) {
            return false;
        }
        for (int i = 0; i < includes.layouts.length; i++) {
            String[] layouts = includes.layouts[i];
            if (layouts == null) {
                continue;
            }
            for (int j = 0; j < layouts.length; j++) {
                int index = includes.indexes[i][j];
                if (name.equals(layouts[j]) && index < bindings.length && bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind(bindingComponent, view, includes.layoutIds[i][j]);
                    return true;
                }
            }
        }
        return false;
    }

    /** The layout name in a root tag "layout/<name>_0", or null for any other tag. */
    static String layoutNameOfTag(String tag) {
        int end = tag.lastIndexOf('_');
        if (!tag.startsWith(LAYOUT_TAG_PREFIX) || end <= LAYOUT_TAG_PREFIX.length()) {
            return null;
        }
        return tag.substring(LAYOUT_TAG_PREFIX.length(), end);
    }

    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
