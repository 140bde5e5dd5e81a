package core;

import android.content.Context;
import android.content.pm.PackageManager;
import kotlin.jvm.internal.Intrinsics;


public final class AppInfo
{
    public static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() { }

    /**
     * Any exception, including one thrown by Intrinsics.checkNotNull, is printed and turned into a null result.
     */
    public static final synchronized String getPackageName(Context context)
    {
        try
        {
            Intrinsics.checkNotNull(context);
            return context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0
            ).packageName;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param context The context of the Application.
     * @return The version code of App.
     */
    public static final int getVersionCode(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        // If the package is not found the value stays 0, so callers get 0 and no exception.
        int version = 0;
        try
        {
            version = context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * @param context The context of the Application.
     * @return The name of App version.
     */
    public static final String getVersionName(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        String version;
        try
        {
            version = context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // Unlike getVersionCode, a missing package escapes here as the checked
            // NameNotFoundException, unwrapped and undeclared.
            throw sneakyThrow(e);
        }
        return version;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is erased, so the original exception is thrown unchanged; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
