/*
 * Binds OcrRecord items to saved_card_view rows in a RecyclerView. Each row is inflated once with
 * a click listener and then rebound as the list scrolls. Binding decodes the image bytes to a
 * bitmap and shows the source text and date string. Both items and itemListener must be set before
 * the list shows rows.
 */
package history;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltator.arabicdictionary.R;

import java.util.ArrayList;

import model.OcrRecord;

/**
 * The OCR history list: a row per saved record with its image, source text and date. A tap on a
 * row goes to itemListener with the row's position.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.RowHolder> {
    public ArrayList<OcrRecord> items;
    public HistoryItemListener itemListener;

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_card_view, parent, false);
        RowHolder holder = new RowHolder(row);
        // The position is read when the tap happens, not when the row was made, so a recycled or
        // moved row reports its current item.
        row.setOnClickListener(v -> itemListener.onItemClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        OcrRecord record = items.get(position);
        // Decoded again on every bind; the bytes must hold an image format that BitmapFactory can
        // read.
        holder.image.setImageBitmap(BitmapFactory.decodeByteArray(record.image, 0, record.image.length));
        holder.text.setText(record.sourceText);
        holder.date.setText(record.datetime);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The views of one row. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView text;
        public final TextView date;

        public RowHolder(View row) {
            super(row);
            image = row.findViewById(R.id.image_item);
            text = row.findViewById(R.id.text_item);
            date = row.findViewById(R.id.date_item);
        }
    }
}
