package sponsors.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.adapters.ItemProvider;

import com.evtario.sportpesa.commonmodule.data.models.Sponsor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class SponsorGridAdapter implements ItemProvider {
   public final Context context;
   public final LinearLayout.LayoutParams layoutParams;
   public final ArrayList sponsors;
   public LinkedList sponsorQueue;
   public final int startIndex;

   /**
    * Works on a shuffled copy, so the caller's list keeps its order.
    */
   public SponsorGridAdapter(Context context, int sponsorSet, int sport, List sponsors) {
      this.context = context;
      // Both -2 values are WRAP_CONTENT.
      this.layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      this.sponsors = new ArrayList((Collection)sponsors);
      Collections.shuffle(this.sponsors);
      int max = this.sponsors.size();
      int start = 0;

      // First sponsor whose multi value matches the set (or the sport when there is no set)
      for(int i = 0; i < max; ++i) {
         // A set above 1 is matched against each sponsor's multi value, otherwise the sport is.
         // startIndex stays 0 when nothing matches or the list is empty.
         if (sponsorSet > 1 && sponsorSet == ((Sponsor)this.sponsors.get(i)).getMulti() || sponsorSet <= 1 && sport == ((Sponsor)this.sponsors.get(i)).getMulti()) {
            start = i;
            break;
         }
      }

      this.startIndex = start;
   }

   public final int getCount() {
      return this.sponsors.size();
   }

   /**
    * The sponsor image of a wheel slot: the drawable named after the sponsor's image name, in a
    * reused image view when the wheel hands one back.
    */
   @Override
   public View getItem(int index, View convertView, ViewGroup parent) {
      ImageView view = convertView instanceof ImageView ? (ImageView)convertView : new ImageView(this.context);
      view.setLayoutParams(this.layoutParams);
      Sponsor sponsor = (Sponsor)this.sponsors.get(index);
      view.setTag(sponsor);
      int image = this.context.getResources().getIdentifier(sponsor.getImageName(), "drawable", this.context.getPackageName());
      if (image != 0) {
         view.setImageResource(image);
      } else {
         view.setImageDrawable(null);
      }
      return view;
   }
}
