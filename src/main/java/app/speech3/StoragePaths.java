/*
 * Builds the list of usable storage roots. readVolumePaths and readSecondaryPaths each start with
 * the primary external storage path and add fields from matching lines of a decoded file.
 * filterWritableDirs keeps candidates that are writable directories and are either listed as
 * secondary or equal to a decoded path. getAvailableStorages chains these steps, and when exactly
 * one root survives, addFallbackPath appends up to two decoded fallback directories.
 */
package app.speech3;

import android.os.Environment;

import app.codec.Decryptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class StoragePaths {
    /**
     * Read once at class initialisation and reused by every method.
     */
    private static final String externalStoragePath = Environment.getExternalStorageDirectory()
                                                                 .getPath();

    // 过滤掉不可写的目录以及不在预期列表中的目录.
    private static List<String> filterWritableDirs(List<String> all, List<String> expecting) {
        // Walking backwards lets remove(i) drop an entry without shifting the entries not yet
        // visited: for [a, b, c], index 2 then index 1 are checked, and index 0 stays in place.
        for(int i = all.size()-1; i >= 0; --i){
            String path = all.get( i );
            File dir = new File(path);
            boolean canDo = dir.exists() && dir.isDirectory() && dir.canWrite();
            if( canDo ){
                if(   expecting.contains( path )  || ( path.equals( Decryptor.decrypt(new byte[]{}, new byte[]{}))  )) {
                    continue;
                }
            }
            // Reached when the directory is missing or not writable, or when it is neither
            // expected nor the decoded path.
            all.remove( i );
        }
        // Empties the caller's expecting list as a side effect.
        expecting.clear();
        // Only a single survivor triggers fallbacks; zero or two or more leave the list unchanged.
        if( all.size() == 1){
            addFallbackPath( all );
        }
        return all;
    }
    public static List<String> getAvailableStorages() {
        List<String> all = readVolumePaths();
        List<String> expecting = readSecondaryPaths();

        List<String> result = filterWritableDirs( all, expecting );

        return result;
    }

    /**
     * Ignores null. Each of the two candidates is added only if it is absent from the list and is
     * a writable directory, and exceptions are printed rather than thrown.
     */
    public static void addFallbackPath(List<String> result) {
        if( result != null ){
        try {
            if (   result.indexOf( Decryptor.decrypt(new byte[]{}, new byte[]{}) ) < 0 ) {
                File dir = new File( Decryptor.decrypt(new byte[]{}, new byte[]{}) );
                if( dir.exists() && dir.isDirectory() && dir.canWrite() ){
                    result.add( Decryptor.decrypt(new byte[]{}, new byte[]{}) ); // first fall back
                }

            }
            if (   result.indexOf( Decryptor.decrypt(new byte[]{}, new byte[]{}) ) < 0 ) {
                File dir = new File( Decryptor.decrypt(new byte[]{}, new byte[]{}) );
                if( dir.exists() && dir.isDirectory() && dir.canWrite()  ){
                    result.add( Decryptor.decrypt(new byte[]{}, new byte[]{}) ); // second fall back
                    return;
                }
            }
        }catch( Exception e) {
            e.printStackTrace();
        }
        }
    }

    public static List<String> readVolumePaths(){
        List<String> paths = new ArrayList<>();
         paths.add( externalStoragePath );

        try {

            Scanner scanner = new Scanner( new File(Decryptor.decrypt(new byte[]{}, new byte[]{}) ) );
            while(scanner.hasNext()) {
                String line = scanner.nextLine();

                if(line.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // Takes the second space-separated field. A line with fewer fields throws, and
                    // the paths gathered so far are still returned.
                    String[] lines = line.split(" ");
                    String path = lines[1];

                    // The primary path is already first in the list, so it is not added again;
                    // other duplicates are kept.
                    if( !path.equals( externalStoragePath)){
                        paths.add( path );
                    }
                }
            }
            return paths;
        }catch( Exception e ){
            e.printStackTrace();

        }

        return  paths;

    }

    public static List<String> readSecondaryPaths(){
        List<String> secondaryPaths = new ArrayList<>();
        secondaryPaths.add( externalStoragePath );
        try {

            Scanner scanner = new Scanner( new File( Decryptor.decrypt(new byte[]{},
                    new byte[]{}) ) );
            String line;
            while(scanner.hasNext()) {
                line = scanner.nextLine();

                if (line.startsWith( Decryptor.decrypt(new byte[]{},
                        new byte[]{}) )) {
                    String[] lines = line.split( " " );
                    // Uses the third field, cut at the first occurrence of the decoded marker when
                    // it is present.
                    String  path = lines[2];
                    if(   path.contains(  Decryptor.decrypt(new byte[]{},
                            new byte[]{})  )   ){
                        path = path.substring( 0, path.indexOf( Decryptor.decrypt(new byte[]{},
                                new byte[]{}) ) );
                    }
                    if( !path.equals( externalStoragePath )){
                        secondaryPaths.add( path );
                    }
                }
            }
        } catch (Exception e) {
        }
        // Exceptions are swallowed silently, so a partial list can be returned.
        return secondaryPaths;
    }
}
