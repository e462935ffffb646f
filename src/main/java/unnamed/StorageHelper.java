package unnamed;

import android.content.Context;

import java.io.File;

public final class StorageHelper {

  public final Context context;

  public StorageHelper(Context context){
    this.context =context;
  }


  // Returns the length of a file, or the total size of everything inside a directory.
  public static long getDirectorySize(File directory) {
    if (directory.isDirectory()) {
      long totalSize = 0;
      File[] files = directory.listFiles();
      // listFiles() returns null when the directory cannot be listed. That directory then adds 0
      // to the total.
      if (files != null) {
        for (int i = 0; i < files.length; i++) {
          totalSize += getDirectorySize(files[i]);
        }
      }
      return totalSize;
    }else {
      return  directory.length();
    }

  }


}
