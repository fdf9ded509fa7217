// Stand-in for AndPermission (com.yanzhenjie:permission), which no registry serves: its FileProvider is AndroidX's.
package com.yanzhenjie.permission;

public class FileProvider extends androidx.core.content.FileProvider {
}
