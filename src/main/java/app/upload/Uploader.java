/*
 * Contract for sending a list of byte chunks as one upload and reporting the outcome as an
 * UploadResult.
 */
package app.upload;

import java.util.ArrayList;

public interface Uploader<T>
{
    
    // 耗时的操作, 需要放在工作线程中执行
    UploadResult upload(ArrayList<byte[]> chunks);
    
}
