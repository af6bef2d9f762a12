/*
 * Maps inflated item layouts to their data-binding classes. layoutIds turns each of six layout
 * resource ids into a local number from 1 to 6. getDataBinder uses that number to pick a binding
 * class and checks the root view's tag before building it. getLayoutId and tagOf run the same
 * table backward, from a tag to a layout. Layouts outside the table give null or 0, and
 * collectDependencies adds the library's base adapters mapper.
 */
package com.galravan.candelabra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galravan.candle.R;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemContributorBinding;
import databinding.ItemCreditBinding;
import databinding.ItemQuoteDetailsBinding;
import databinding.ItemQuoteOverviewBinding;
import databinding.ItemQuoteWatchlistBinding;
import databinding.ItemSearchQuoteBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 6 fits the six layouts; SparseIntArray.get yields 0 for a missing key, which is why
   * callers test for a number above 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.item_contributor, 1);
    layoutIds.put(R.layout.item_credit, 2);
    layoutIds.put(R.layout.item_quote_details, 3);
    layoutIds.put(R.layout.item_quote_overview, 4);
    layoutIds.put(R.layout.item_quote_watchlist, 5);
    layoutIds.put(R.layout.item_search_quote, 6);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 holds the single dependency, the library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.item_credit gives 2, while an unknown layout gives 0 and falls through
    // to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The _0 tag is the only one accepted; any other tag on a known layout throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/item_contributor_0".equals(tag)) {
            return new ItemContributorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_contributor is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_credit_0".equals(tag)) {
            return new ItemCreditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_credit is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_quote_details_0".equals(tag)) {
            return new ItemQuoteDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_quote_details is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_quote_overview_0".equals(tag)) {
            return new ItemQuoteOverviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_quote_overview is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_quote_watchlist_0".equals(tag)) {
            return new ItemQuoteWatchlistBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_quote_watchlist is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_search_quote_0".equals(tag)) {
            return new ItemSearchQuoteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_quote is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from layoutIds.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array has no root to read a tag from, so it gives null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag throws, and every other path returns
      // null.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The layout of a root tag such as "layout/item_credit_0"; 0 when it is none of these. */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Walks keys in the array's order and returns the first layout whose tag string equals the
    // given one; for example, "layout/item_credit_0" returns R.layout.item_credit.
    for (int i = 0; i < layoutIds.size(); i++) {
      int layoutId = layoutIds.keyAt(i);
      if (tag.equals(tagOf(layoutId))) {
        return layoutId;
      }
    }
    return 0;
  }

  /**
   * Builds the expected root tag from a layout's local number; it is only called here with keys
   * taken from layoutIds.
   */
  private static String tagOf(int layoutId) {
    switch (layoutIds.get(layoutId)) {
      case 1: return "layout/item_contributor_0";
      case 2: return "layout/item_credit_0";
      case 3: return "layout/item_quote_details_0";
      case 4: return "layout/item_quote_overview_0";
      case 5: return "layout/item_quote_watchlist_0";
      // Number 6, the last layout, falls to default.
      default: return "layout/item_search_quote_0";
    }
  }

  /** The bindings take their variables through typed setters: there are no BR ids to name. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
