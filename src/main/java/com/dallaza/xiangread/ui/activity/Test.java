/*
 * Logs every stored reading-history record, then opens ReadActivity for one fixed book, built in
 * place and marked as not collected, starting at position 4.
 */
package com.dallaza.xiangread.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.dallaza.xiangread.model.ReadHis;
import com.dallaza.xiangread.model.bean.CollBookBean;
import com.dallaza.xiangread.model.local.BookRepository;

import java.util.List;

public class Test extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ReadHis> recordhis= BookRepository.getInstance().getBookRecords();
        for (ReadHis his : recordhis) {
            // Each record becomes one verbose log line with title, book id, chapter position and
            // creation value joined by colons.
            Log.v("nndnnd", his.getTitle()+":"+his.getBookid()+":"+his.getChapterpos()+":"+his.getDatcreate());
        }
        Intent ire=new Intent(Test.this, ReadActivity.class);
        CollBookBean collBook = new CollBookBean("9087","乱世小熊","","。","",true,0,0,"0","0",0,"0",false,false);
        ire.putExtra("extra_is_collected",false  );
        // The book goes inside a nested Bundle under "bookinfo", and that Bundle goes under
        // "extra_coll_book", so the reader must unwrap both levels.
        Bundle targetBundle = new Bundle();
        targetBundle.putParcelable("bookinfo", collBook);
        ire.putExtra("extra_coll_book", targetBundle);
        ire.putExtra("pos", 4);
        startActivity(ire);
    }
}
