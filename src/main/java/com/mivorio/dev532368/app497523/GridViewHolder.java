/*
 * Holds a grid cell's thumbnail ImageView, stored as the cell's tag.
 */
package com.mivorio.dev532368.app497523;

import android.widget.ImageView;

final class GridViewHolder
{
	ImageView thumbnail = null;
}
