/*
 * Opens the content activity at the tapped grid position, looking its class up by name. The intent
 * carries the position as "index_position" with FLAG_ACTIVITY_CLEAR_TOP and is passed to
 * AdLauncher.launch. If the class is not found, the tap does nothing.
 */
package com.mivorio.dev532368.app497523;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener
		implements AdapterView.OnItemClickListener
{

	GalleryItemClickListener(Gallery66487 gallery)
	{
		this.gallery = gallery;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		try
		{
			Class clazz = Class.forName("com.mivorio.dev532368.app497523.Gallery66487_Content");
			Intent intent = new Intent(gallery, clazz);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", position);
			AdLauncher.launch(gallery, intent);
		}
		catch(ClassNotFoundException ignored)
		{
		}
	}

	final Gallery66487 gallery;
}
