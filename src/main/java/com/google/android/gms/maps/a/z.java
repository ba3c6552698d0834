/*
 * Receives binder calls for the ICreator interface and turns each transaction code into a call on
 * one of y's abstract methods, reading arguments from the data parcel and writing any returned
 * object's binder into the reply. The static a(IBinder) goes the other way: given a binder, it
 * hands back a y, either the same-process object itself or one wrapped in aa. Code 1598968902 only
 * writes the descriptor string, with no interface check.
 */
package com.google.android.gms.maps.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public abstract class z extends Binder
  implements y
{
  /**
   * A null binder gives null. If queryLocalInterface finds an object in this process that
   * implements y, it is returned as is and no parcels are used; anything else is wrapped in aa.
   */
  public static y a(IBinder binder)
  {
    y creator;
    if (binder == null)
    {
      creator = null;
    }
    else
    {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator");
      if ((localInterface != null) && ((localInterface instanceof y)))
        creator = (y)localInterface;
      else
        creator = new aa(binder);
    }
    return creator;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // Each case calls enforceInterface before reading any argument, so a caller that wrote a
    // different interface token is refused before any method runs.
    boolean handled;
    switch (code)
    {
    case 1:
      data.enforceInterface("com.google.android.gms.maps.internal.ICreator");
      // Arguments must be read in exactly the order the caller wrote them; here that is one strong
      // binder, converted with k.a.
      a(com.google.android.gms.a.k.a(data.readStrongBinder()));
      reply.writeNoException();
      handled = true;
      break;
    case 2:
    {
      data.enforceInterface("com.google.android.gms.maps.internal.ICreator");
      j result = b(com.google.android.gms.a.k.a(data.readStrongBinder()));
      reply.writeNoException();
      // A null result is sent as a null binder, so the caller receives null rather than an error.
      reply.writeStrongBinder(result != null ? result.asBinder() : null);
      handled = true;
      break;
    }
    case 3:
    {
      data.enforceInterface("com.google.android.gms.maps.internal.ICreator");
      com.google.android.gms.a.j wrapper = com.google.android.gms.a.k.a(data.readStrongBinder());
      GoogleMapOptions options;
      // A leading int flags whether a GoogleMapOptions follows: nonzero means it is unparcelled
      // from the data, zero means null is passed on.
      if (data.readInt() != 0)
      {
        com.google.android.gms.maps.c creator = GoogleMapOptions.CREATOR;
        options = com.google.android.gms.maps.c.a(data);
      }
      else
      {
        options = null;
      }
      m result = a(wrapper, options);
      reply.writeNoException();
      reply.writeStrongBinder(result != null ? result.asBinder() : null);
      handled = true;
      break;
    }
    case 4:
    {
      data.enforceInterface("com.google.android.gms.maps.internal.ICreator");
      a result = a();
      reply.writeNoException();
      reply.writeStrongBinder(result != null ? result.asBinder() : null);
      handled = true;
      break;
    }
    case 5:
    {
      data.enforceInterface("com.google.android.gms.maps.internal.ICreator");
      com.google.android.gms.maps.model.a.d result = b();
      reply.writeNoException();
      reply.writeStrongBinder(result != null ? result.asBinder() : null);
      handled = true;
      break;
    }
    case 6:
      data.enforceInterface("com.google.android.gms.maps.internal.ICreator");
      // The binder is read before the int, matching the caller's write order.
      a(com.google.android.gms.a.k.a(data.readStrongBinder()), data.readInt());
      reply.writeNoException();
      handled = true;
      break;
    case 1598968902:
      reply.writeString("com.google.android.gms.maps.internal.ICreator");
      handled = true;
      break;
    // Unknown codes go to Binder's own handling, which returns false for codes it does not know.
    default:
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
