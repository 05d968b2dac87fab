/*
 * Maps a layout resource id to the binding class for that layout, so DataBindingUtil can wrap an
 * inflated root view in its typed binding. Only the layouts listed in the switch get a binding,
 * and every other id returns null. Each binding is built straight from the given component and
 * view, with nothing kept between calls.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.*;

/**
 * The app's mapper from a layout id to its generated binding (what the data binding compiler
 * generates for an app); DataBindingUtil asks it for the binding of each inflated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Takes the root view of an already inflated layout together with its layout id; the view must
     * come from that same layout, since each binding class is built for one layout's views. For
     * example, R.layout.activity_home and its root view give a new ActivityHomeBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A Java switch needs constant case labels, so this relies on the R.layout ids being
        // compile-time constants.
        switch (layoutId) {
            // Screen layouts, one binding per activity layout, from the audio tools through the
            // reader screens to the audio and video pickers.
            case R.layout.activity_audio_crop:
                return new ActivityAudioCropBindingImpl(bindingComponent, view);
            case R.layout.activity_audio_extract:
                return new ActivityAudioExtractBindingImpl(bindingComponent, view);
            case R.layout.activity_audio_format:
                return new ActivityAudioFormatBindingImpl(bindingComponent, view);
            case R.layout.activity_audio_merge:
                return new ActivityAudioMergeBindingImpl(bindingComponent, view);
            case R.layout.activity_audio_mix:
                return new ActivityAudioMixBindingImpl(bindingComponent, view);
            case R.layout.activity_audio_speed:
                return new ActivityAudioSpeedBindingImpl(bindingComponent, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(bindingComponent, view);
            case R.layout.activity_my_book:
                return new ActivityMyBookBindingImpl(bindingComponent, view);
            case R.layout.activity_my_collect:
                return new ActivityMyCollectBindingImpl(bindingComponent, view);
            case R.layout.activity_novel_detail:
                return new ActivityNovelDetailBindingImpl(bindingComponent, view);
            case R.layout.activity_play_record:
                return new ActivityPlayRecordBindingImpl(bindingComponent, view);
            case R.layout.activity_read_book:
                return new ActivityReadBookBindingImpl(bindingComponent, view);
            case R.layout.activity_read_detail:
                return new ActivityReadDetailBindingImpl(bindingComponent, view);
            case R.layout.activity_read_play:
                return new ActivityReadPlayBindingImpl(bindingComponent, view);
            case R.layout.activity_read_show:
                return new ActivityReadShowBindingImpl(bindingComponent, view);
            case R.layout.activity_recent_foot_record:
                return new ActivityRecentFootRecordBindingImpl(bindingComponent, view);
            case R.layout.activity_record_play:
                return new ActivityRecordPlayBindingImpl(bindingComponent, view);
            case R.layout.activity_search:
                return new ActivitySearchBindingImpl(bindingComponent, view);
            case R.layout.activity_sel_audio:
                return new ActivitySelAudioBindingImpl(bindingComponent, view);
            case R.layout.activity_sel_video:
                return new ActivitySelVideoBindingImpl(bindingComponent, view);
            // The single dialog layout in this table.
            case R.layout.dialog_add_book_style:
                return new DialogAddBookStyleBindingImpl(bindingComponent, view);
            // Page layouts, one binding each.
            case R.layout.fragment_audio:
                return new FragmentAudioBindingImpl(bindingComponent, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(bindingComponent, view);
            case R.layout.fragment_mine:
                return new FragmentMineBindingImpl(bindingComponent, view);
            case R.layout.fragment_read:
                return new FragmentReadBindingImpl(bindingComponent, view);
            // List row layouts; a new binding is made for every row view handed in, so rows never
            // share one.
            case R.layout.item_record_style:
                return new ItemRecordStyleBindingImpl(bindingComponent, view);
            case R.layout.item_rv_actor_detail_style:
                return new ItemRvActorDetailStyleBindingImpl(bindingComponent, view);
            case R.layout.item_rv_audio_record_style:
                return new ItemRvAudioRecordStyleBindingImpl(bindingComponent, view);
            case R.layout.item_rv_collect_style:
                return new ItemRvCollectStyleBindingImpl(bindingComponent, view);
            case R.layout.item_rv_guess_style:
                return new ItemRvGuessStyleBindingImpl(bindingComponent, view);
            case R.layout.item_rv_novel_one_style:
                return new ItemRvNovelOneStyleBindingImpl(bindingComponent, view);
            case R.layout.item_rv_novel_title_style:
                return new ItemRvNovelTitleStyleBindingImpl(bindingComponent, view);
            case R.layout.item_rv_nover_list_style:
                return new ItemRvNoverListStyleBindingImpl(bindingComponent, view);
            case R.layout.item_rv_part_list_style:
                return new ItemRvPartListStyleBindingImpl(bindingComponent, view);
            case R.layout.item_rv_play_record_big_style:
                return new ItemRvPlayRecordBigStyleBindingImpl(bindingComponent, view);
            case R.layout.item_rv_play_record_style:
                return new ItemRvPlayRecordStyleBindingImpl(bindingComponent, view);
            case R.layout.item_rv_sel_format_style:
                return new ItemRvSelFormatStyleBindingImpl(bindingComponent, view);
            case R.layout.item_sel_audio_style:
                return new ItemSelAudioStyleBindingImpl(bindingComponent, view);
            case R.layout.item_top_style:
                return new ItemTopStyleBindingImpl(bindingComponent, view);
            case R.layout.item_video_style:
                return new ItemVideoStyleBindingImpl(bindingComponent, view);
            case R.layout.layout_format_style:
                return new LayoutFormatStyleBindingImpl(bindingComponent, view);
            // The popup layout, the last id in the table.
            case R.layout.popup_create_edit:
                return new PopupCreateEditBindingImpl(bindingComponent, view);
            // Any other id gets no binding. R.layout.item_audio_merge is one such id:
            // AudioMergeAdapter inflates it with a plain LayoutInflater and reads its views
            // through findViewById.
            default:
                return null;
        }
    }
}
