/*
 * Sends a tile request for an x, y and zoom over a remote binder under the ITileProviderDelegate
 * descriptor, and rebuilds the answer as a Tile or null.
 */
package com.google.android.gms.maps.model.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

final class x
  implements v
{
  private IBinder a;

  x(IBinder remote)
  {
    this.a = remote;
  }

  @Override
  public final IBinder asBinder()
  {
    return this.a;
  }

  @Override
  public final Tile a(int tileX, int tileY, int zoom)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    Tile tile;
    try
    {
      data.writeInterfaceToken("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
      data.writeInt(tileX);
      data.writeInt(tileY);
      data.writeInt(zoom);
      this.a.transact(1, data, reply, 0);
      // The reply starts with an exception status, and readException rethrows a failure from the
      // remote side before any result is read.
      reply.readException();
      // A nonzero int means a Tile follows in the reply; zero yields null.
      if (reply.readInt() != 0)
      {
        com.google.android.gms.maps.model.k creator = Tile.CREATOR;
        tile = com.google.android.gms.maps.model.k.a(reply);
      }
      else
      {
        tile = null;
      }
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
    return tile;
  }
}
