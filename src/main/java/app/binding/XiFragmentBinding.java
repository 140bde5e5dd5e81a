/*
 * Binds fragment_spe_xi, a LinearLayout root holding a FrameLayout, a RecyclerView, a TabLayout
 * and an ImageView, to typed fields. bind looks up the four views in the order fl_layout, rc_list,
 * tb_layout, topic_img and fails on the first missing one. The constructor then stores each view
 * under two field names, so eight public fields cover four views. inflate creates the tree and
 * delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.dalveren.lib.R;

public final class XiFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  /** The same view as flLayout, under the name the fragment uses. */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView rcList;

  /** The same view as rcList, under the name the fragment uses. */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TabLayout tbLayout;

  /** The same view as tbLayout, under the name the fragment uses. */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView topicImg;

  /** The same view as topicImg, under the name the fragment uses. */
  @NonNull
  public final ImageView topicImage;

  /**
   * Each argument is assigned to two final fields, so every alias pair holds one reference for the
   * life of the binding and neither name can be reassigned.
   */
  private XiFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLayout,
      @NonNull RecyclerView rcList, @NonNull TabLayout tbLayout, @NonNull ImageView topicImg) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.frameLayout = flLayout;
    this.rcList = rcList;
    this.recyclerList = rcList;
    this.tbLayout = tbLayout;
    this.tabLayout = tbLayout;
    this.topicImg = topicImg;
    this.topicImage = topicImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spe_xi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the four layout ids are looked up, and the alias fields need no lookup of their own. A
   * missing view is reported by its layout id, such as tb_layout rather than tabLayout.
   */
  @NonNull
  public static XiFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      TabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.topic_img;
      ImageView topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root type throws ClassCastException
      // after all four lookups succeed.
      return new XiFragmentBinding((LinearLayout) rootView, flLayout, rcList, tbLayout, topicImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
