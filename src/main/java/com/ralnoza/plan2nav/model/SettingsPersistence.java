/*
 * Backs the native settings store with SharedPreferences. get reads the preferences directly, put
 * writes into one editor opened in the constructor, and nothing is saved until commit. Every get
 * and put is logged with its key and value.
 */
package com.ralnoza.plan2nav.model;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.ralnoza.swig.settingscontroller.AbstractPersistenceData;

import ee.fentalix.scrolls.Logger;

public final class SettingsPersistence extends AbstractPersistenceData
{
	private SharedPreferences.Editor edit;

	private SharedPreferences	preferences;

	private Logger	logger = Logger.getLogger( "SettingsPersistenceData" );

	@SuppressLint("CommitPrefEdits")
	public SettingsPersistence( SharedPreferences preferences )
	{
		super();
		this.preferences = preferences;
		this.edit = this.preferences.edit();
	}

	@Override
	public final void commit()
	{

		edit.commit();

	}

	@Override
	public final String get( String key, String defaultValue )
	{
		logger.d( "key:" + key + " defaultValue:" + defaultValue );

		// Values that were put but not yet committed are not visible here.
		String result = preferences.getString( key, defaultValue );

		logger.d( "result:" + result );
		return result;
	}

	@Override
	public final void put( String key, String value )
	{
		logger.d( "key:" + key + " value:" + value );
		edit.putString( key, value );
	}
}
