/*
 * Feeds a list-style view with Document rows, building each row from an item binding and reusing
 * recycled rows through a ViewHolder stored in the row's tag, then showing the thumbnail and file
 * name.
 */
package com.zalsato.android.features.documents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalsato.android.databinding.ItemDocumentBinding;
import com.zalsato.android.managers.ZalsatoImageLoader;
import com.zalsato.android.models.Document;

import java.util.List;

public class DocumentsAdapter extends BaseAdapter {
  private Context context;
  private LayoutInflater inflater;
  private List<Document> documents;
  /**
   * One builder is created per adapter and reused for every row's thumbnail load.
   */
  private ZalsatoImageLoader.Builder zalsatoImageLoader;

  //Constructor
  public DocumentsAdapter(Context context, List<Document> documents) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.documents = documents;
    zalsatoImageLoader = new ZalsatoImageLoader.Builder();
  }

  @Override
  public int getCount() {
    // A null list counts as empty, but getItem and getView still expect a non-null list and a
    // valid position.
    return documents != null ? documents.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return documents.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the ID, so IDs follow the row's place in the list and not the
    // document itself.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;

    if (convertView == null) {
      //Inflate view
      ItemDocumentBinding binding = ItemDocumentBinding.inflate(inflater, parent, false);
      viewHolder = new ViewHolder(binding);
      // Storing the holder in the tag lets a recycled convertView get its binding back without
      // inflating again.
      viewHolder.view.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    //Get document at position
    Document document = (Document) getItem(position);

    // Populate document informations
    zalsatoImageLoader.with(context).loadCircle(document.getThumbUrl()).into(viewHolder.binding.documentImage);
    // Visibility is set again on every bind, so a recycled row always shows its image.
    viewHolder.binding.documentImage.setVisibility(View.VISIBLE);
    viewHolder.binding.documentNameView.setText(document.getFileName());

    return viewHolder.view;
  }

  static class ViewHolder {
    private final View view;
    private final ItemDocumentBinding binding;

    ViewHolder(ItemDocumentBinding binding) {
      this.view = binding.getRoot();
      this.binding = binding;
    }
  }

}
