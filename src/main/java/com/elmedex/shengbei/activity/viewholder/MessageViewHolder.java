/*
 * Caches a message row's name text, image, LinearLayout container, time text, alert text and
 * status image, each resolved by ID once in the constructor. Some fields start with Massage and
 * others with Message. Each field name matches its own resource ID, so renaming one means changing
 * both together.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    public TextView MassageName;
    public ImageView MassageImage;
    public LinearLayout MessageRela;
    public TextView MessageTime;
    public TextView MassageAlertText;
    public ImageView MessageStatus;
    public MessageViewHolder ( View itemView ) {
        super(itemView);
        MassageName = itemView.findViewById(R.id.MassageName);
        MassageImage = itemView.findViewById(R.id.MassageImage);
        MessageRela = itemView.findViewById(R.id.MessageRela);
        MessageTime = itemView.findViewById(R.id.MessageTime);
        MassageAlertText = itemView.findViewById(R.id.MassageAlertText);
        MessageStatus = itemView.findViewById(R.id.MessageStatus);
    }
}
