/*
 * Lists documents beneath a Storage Access Framework tree URI by querying each level's children
 * through the ContentResolver and building a tree-based document URI for every row.
 * listDocumentUris starts at depth 0 with a fresh list. collectDocumentUris appends rows in query
 * order, each parent before its descendants, and recurses only when a row's MIME type equals the
 * string returned by Decryptor.decrypt.
 */
package app.callback;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

import app.codec.Decryptor;

public class DocumentTreeWalker {

    private static Uri buildChildrenUri( Uri uri) {
        return DocumentsContract.buildChildDocumentsUriUsingTree( uri, DocumentsContract.getDocumentId( uri ) );
    }

    public static Cursor queryDocuments( Context context, Uri uri, String[] projection ) {
        return context.getContentResolver().query( uri, projection, null, null, null );
    }

    public static List<Uri> listDocumentUris( Context context, Uri rootUri ) {
        List<Uri> documentUris = new ArrayList<>();
        collectDocumentUris( context, rootUri, documentUris, 0 );
        return documentUris;
    }

    // Recurses into child directories, at most three levels below the root
    private static void collectDocumentUris( Context context, Uri rootUri, List<Uri> documentUris, int depth ) {
        // Depths 0 to 3 are queried, so the root plus three nested levels; a matching row at depth
        // 3 is still added, but its recursive call returns at once.
        if( depth > 3 ) return;
        Cursor cursor = queryDocuments( context, buildChildrenUri( rootUri ), new String[] {} );

        if( cursor != null ) {
            try {
                while( cursor.moveToNext() ) {
                    String documentId = cursor.getString( 0 );
                    Uri documentUri = DocumentsContract.buildDocumentUriUsingTree( rootUri, documentId );
                    String mimeType = cursor.getString( 1 );
                    documentUris.add( documentUri );

                    if( Decryptor.decrypt( new byte[]{} , new byte[]{} ).equals( mimeType ))
                        collectDocumentUris( context, documentUri, documentUris, depth + 1 );
                }
            } finally {
                // Closing in finally releases the cursor even if a nested query throws.
                cursor.close();
            }
        }
    }
}
