/*
 * Keeps a language row's flag image and name text. Both are found once when the holder is made, so
 * binding a recycled row needs no further lookups.
 */
package language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * One row of the language list: the flag and the name.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imgFlag;
    public final TextView tvLanguage;

    public LanguageViewHolder(View itemView) {
        super(itemView);
        // findViewById gives null if the row layout lacks the id, and nothing here checks for
        // that.
        imgFlag = itemView.findViewById(R.id.imgFlag);
        tvLanguage = itemView.findViewById(R.id.tvLanguage);
    }
}
