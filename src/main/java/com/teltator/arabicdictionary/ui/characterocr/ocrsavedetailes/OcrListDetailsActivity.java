package com.teltator.arabicdictionary.ui.characterocr.ocrsavedetailes;

import config.AppConstants;

import app.database.OcrDatabase;

import clicks.ActionClickListener;
import clicks.CopyClickListener;

import checks.NullChecks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.format.Time;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.teltator.arabicdictionary.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import widget.LanguageSelectListener;

import collections.ArrayUtils;

/**
 * Shows one saved OCR record passed in through Intent extras, with copy and share actions on both
 * texts and a PDF export of the source text.
 */
public final class OcrListDetailsActivity extends AppCompatActivity
{

    public EditText sourceTextEdit;
    public TextView sourceLanguageText;
    public TextView targetLanguageText;
    public TextView targetTextView;

    public Spinner languageSpinner;

    public ImageView copySourceIcon;
    public ImageView shareSourceIcon;
    public ImageView copyTargetIcon;
    public ImageView shareTargetIcon;
    public TextView sourceLanguageLabel;
    public TextView targetLanguageLabel;

    public String[] languageNames;
    public String[] languageCodes;
    public String selectedLanguage;
    public OcrDatabase dbHelper;
    public String recordId = "";
    public String savedText;
    public int savedPosition;
    public String selectedLanguageName = "";
    public static final int DEFAULT_ID = 0;

/* ========================================== OnCreate Methods ========================================== */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_card_view_details);


        //Set the activity title.
        setTitle("Ocr Details");

        /*
            Loading bitmap from the drawable
        */

       Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.courses);

       // Scaling the 'bitmap' to 140x140
        Bitmap.createScaledBitmap(
                bitmap,      // Source bitmap
                140,        // Desired width
                140,        // Desired height
                false        // Filtering flag
        );

        // Find and store a reference to the Spinner widget for language selection.
        languageSpinner = this.findViewById(R.id.target_spinner);

        /*Arrays to store the names of the languages supported for translation and their corresponding codes.
            These will be used to populate the language selection spinner and ensure correct translations
            based on the selected language.
        */
        languageNames = new String[]{
                "Afrikaans","Albanian","Armenian","Arabic","Amharic",
                "Azerbaijani","Basque","Bengali","Belarusian","Bosnian","Bulgarian","Catalan","Chinese Simplified",
        "Chinese Traditional","Croatian","Czech","Danish","Dutch","English","Esperanto",
        "Estonian","Filipino","Finnish","French","Galician","Georgian","German","Greek",
        "Gujarati","Haitian Creole","Hebrew","Hindi","Hungarian","Icelandic","Indonesian",
        "Irish","Italian","Japanese","Kannada","Korean","Latin","Latvian","Lithuanian",
        "Macedonian","Malay","Maltese","Malayalam","Maori","Marathi","Mongolian","Norwegian",
        "Nepali","Persian","Polish","Portuguese","Punjabi","Romanian","Russian","Serbian",
        "Slovak","Slovenian","Spanish","Swahili","Swedish","Tamil","Telugu","Thai","Turkish",
        "Ukrainian","Urdu","Vietnamese","Welsh","Yiddish"};

        // Must stay parallel to languageNames, in the same order and of the same length, so that
        // index i gives the code for name i. For example, "Hebrew" pairs with "iw" and "Filipino"
        // with "tl".
        languageCodes = new String[] {
                "af","sq","hy","ar","am","az","eu","bn","be","bs","bg","ca","zh-CN","zh-TW","hr",
                "cs","da","nl","en","eo","et","tl","fi","fr","gl","ka","de","el","gu","ht","iw"
                ,"hi","hu","is","id","ga","it","ja","kn","ko","la","lv","lt","mk","ms","mt","ml"
                ,"mi","mr","mn","no","ne","fa","pl","pt","pa","ro","ru","sr","sk"
                ,"sl","es","sw","sv","ta","te","th","tr","uk","ur","vi","cy","yi",
        } ;

       //Create a new instance of 'OcrDatabase' using the application context.
        //This allows the activity to interact with the local database where the ocr records are stored.
        Context context = this.getApplicationContext();

        dbHelper = new OcrDatabase(context);

        // This dialog is stored in a static field and bound to this activity. Each onCreate
        // replaces it, so the field always refers to the dialog of the most recent instance.
        AppConstants.progressDialog = new ProgressDialog(this);

        AppConstants.progressDialog.setMessage("Translating...");


        // Not cancelable, so back presses and outside taps cannot dismiss it. It must be dismissed
        // from code.
        AppConstants.progressDialog.setCancelable(false);


        /* Create an ArrayAdapter to populate the spinner with language names.
        The layout 'R.layout.spinner_item' defines how each item in the spinner will be displayed.
    */
        ArrayAdapter<String> languageAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, languageNames);

        // Set the adapter on the languageSpinner to display the list of languages.
        this.languageSpinner.setAdapter(languageAdapter);




        // Find and initialize the text view for displaying the source language.
        sourceLanguageText = findViewById(R.id.sourcelantxt);

        // Find and initialize the text view for displaying the source language.
        sourceLanguageLabel = findViewById(R.id.sourcelantxt1);

        /*
            Find and initialize the edit text for showing the source text
        */
        sourceTextEdit = findViewById(R.id.sourcetexttxt);

        // Find and initialize the text view for displaying the target language.
        targetLanguageText = findViewById(R.id.targetlantxt);

        // Find and initialize the text view for displaying the target language.
        targetLanguageLabel = findViewById(R.id.targetlantxt1);

        /*
            Find and initialize the text view for showing the target text
        */
        targetTextView = findViewById(R.id.targettexttxt);

        // Find and initialize the image view for copying source text.
        copySourceIcon = findViewById(R.id.copysource);

        /*
            Find and initialize the image view for sharing source text.
        */
        shareSourceIcon = findViewById(R.id.sharesource);

        // Find and initialize the image view for copying target text.
        copyTargetIcon = findViewById(R.id.copytarger);

        /*
            Find and initialize the image view for sharing target text.
        */
        shareTargetIcon = findViewById(R.id.sharetarger);

        ImageView backImageView = findViewById(R.id.back_imageView);

        // Set a click listener on backImageView to handle back navigation when clicked.
        backImageView.setOnClickListener(new ActionClickListener(this, DEFAULT_ID));

        /*
            Set a color filter to change the tint color of the icon.
        */
        copySourceIcon.setColorFilter(getResources().getColor(R.color.Black));

         /*
            Set a color filter to change the tint color of the share icon.
        */
        shareSourceIcon.setColorFilter(getResources().getColor(R.color.Black));
        copyTargetIcon.setColorFilter(getResources().getColor(R.color.Black));
        shareTargetIcon.setColorFilter(getResources().getColor(R.color.Black));

        /*
              when a user wants to view details of a card
        */
         Intent intent = getIntent();

        // String.valueOf turns a missing "id" extra into the text "null", so recordId is never
        // null after this line.
        String id = String.valueOf(intent.getStringExtra("id"));
        String sourcelan = intent.getStringExtra("sourcelan");
        String sourcetex = intent.getStringExtra("sourcetext");
        String targetlan = intent.getStringExtra("targetlan");
        String targettext = intent.getStringExtra("targettext");

        //Initialize the 'RecordId' is the 'id' from the 'Intent'.
        recordId = id;

        //Set the spinner selection(index [pos]) based on the 'targetlan' from 'languageNames'.
        // The selection depends on targetlan matching an entry of languageNames exactly, including
        // case.
        languageSpinner.setSelection(ArrayUtils.indexOf(languageNames, targetlan));

        //Set the text of the 'sourceLanguageText' and 'sourceLanguageLabel' based on the 'sourcelan' extra
        TextView sourceText = sourceLanguageText;
          // These checks throw with the layout id name when a view is missing from
          // saved_card_view_details.
          if (sourceText == null) {
            NullChecks.throwUninitializedPropertyAccessException("sourcelantxt");
          }

         sourceText.setText(sourcelan);

        TextView sourceLabel = sourceLanguageLabel;

          if (sourceLabel == null) {
            NullChecks.throwUninitializedPropertyAccessException("sourcelantxt1");
          }
            sourceLabel.setText(sourcelan);
             //Set the text of the 'sourceTextEdit' based on the 'sourcetext' extra.
           getSourceTextEdit().setText(sourcetex);

        //Set the translation language based on the 'sourcelan' extra. if 'sourcelan' is English , use
        /*
            English else use Urdu.
        */
        if (sourcelan != null && sourcelan.equals("English"))
        {
            // Only the exact string "English" selects "en". Any other value, including a missing
            // extra, selects "ar". The value is global and is read by code outside this activity.
            AppConstants.translationLang = "en";
        }
        else
        {
            AppConstants.translationLang = "ar";
        }

        // Set the text of the target language views and the 'targetTextView'.
            TextView targetView = targetLanguageText;
           if (targetView == null) {
             NullChecks.throwUninitializedPropertyAccessException("targetlantxt");
           }

          targetView.setText(targetlan);

           TextView targetLabel = targetLanguageLabel;
          if (targetLabel == null) {
            NullChecks.throwUninitializedPropertyAccessException("targetlantxt1");
          }
           targetLabel.setText(targetlan);

          targetView = targetTextView;
         if (targetView == null) {
           NullChecks.throwUninitializedPropertyAccessException("targettexttxt");
         }

         targetView.setText(targettext);


        // Set a click listener on copySourceIcon to handle copying of the source text.
            View iconView = copySourceIcon;
            if (iconView == null) {
              NullChecks.throwUninitializedPropertyAccessException("copysource");
            }
              // The copy action captures the source text as it was at onCreate. Later edits in
              // sourceTextEdit are not copied, though the PDF export uses them.
              iconView.setOnClickListener(new CopyClickListener(this, DEFAULT_ID, sourcetex));



        // Set a click listener on copyTargetIcon to handle copying of the target text.

         iconView = copyTargetIcon;

        if (iconView == null)
        {
          NullChecks.throwUninitializedPropertyAccessException("copytarger");
        }

            iconView.setOnClickListener(new CopyClickListener(this, 1, targettext));

          // Set a click listener on shareSourceIcon to handle sharing of the source text.
           iconView = shareSourceIcon;

        if (iconView == null) {
          NullChecks.throwUninitializedPropertyAccessException("sharesource");
        }

          iconView.setOnClickListener(new ActionClickListener(this, 1));



          //Set a click listener on shareTargetIcon to handle sharing of the target text.
           iconView = shareTargetIcon;
         if (iconView == null) {
           NullChecks.throwUninitializedPropertyAccessException("sharetarger");
         }

          iconView.setOnClickListener(new ActionClickListener(this, 2));



          /*
           Set up an item selected listener for the language spinner to handle language selection.
          */


        languageSpinner.setOnItemSelectedListener(new LanguageSelectListener(3, this));

    }

    /*
        Override method called when the activity is about to become visible to the user.
    */

    @Override
    public void onResume() {
        super.onResume();
    }



    //Inflate the menu; this adds items to the action bar if it is present.
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu resource file, adding items to the action bar.
        getMenuInflater().inflate(R.menu.menu_ocr, menu);

        // Create the options menu.
        return super.onCreateOptionsMenu(menu);
    }

    //Handle the action bar item selection.
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
      try {
    if(item.getItemId() == R.id.action_pdf)
    {
        //Initializing to save PDF into storage
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // mkdir creates only this last folder level. When it fails, the export fails with a message.
        File savelocation = new File(folder,"ArabicDictionaryOcr");

        if(!savelocation.exists()){
            boolean wasSuccessful = savelocation.mkdir();

            if(!wasSuccessful){
                Log.d("Orla","Not Created");
                throw new IOException("Not Created: " + savelocation);

            }else{

                Log.d("Orla", "Created "+savelocation.getAbsolutePath());

                Log.d("Orla","Created "+ savelocation);


            }

        }


        Time now = new Time();
        now.setToNow();

        int minute,yearDay;


        // Current minutes in the range 0..59
        minute = now.minute;

        // Current day of the year
        yearDay = now.yearDay;


        String timestr2 = "OCR-";
        // The hour and the second, and the dashes between the numbers, keep exports made at other
        // times from taking the same name.
        String timestr3 = timestr2+now.hour+"-"+minute+"-"+now.second+"-"+yearDay+"-"+now.year;
        String sourceText = this.getSourceTextEdit().getText().toString();
        File file = new File(savelocation, timestr3 + ".pdf");
        Log.d("Orla","Love "+ savelocation);
        // If the file already exists, createNewFile leaves it in place, and the FileOutputStream
        // below truncates and overwrites it.
        file.createNewFile();
        FileOutputStream outputStream = new FileOutputStream(file);
        PdfDocument pdfDocument = new PdfDocument();
        // Page size is in points of 1/72 inch, so 595 by 842 is an A4 page. Only this single page,
        // number 1, is created.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595,842,1).create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        TextPaint textPaint = new TextPaint();
        // The layout is 100 points narrower than the page and shifted 50 points right, which
        // leaves 50-point side margins (495 points of text width on A4). Text taller than the page
        // is not carried over to another page.
        StaticLayout staticLayout = new StaticLayout(sourceText,textPaint,canvas.getWidth()-100, Layout.Alignment.ALIGN_NORMAL, 1,0,false);
        // save and restore scope the translation to this drawing, so later drawing on the canvas
        // is not offset.
        canvas.save();
        canvas.translate(50,50);
        staticLayout.draw(canvas);
        canvas.restore();
        pdfDocument.finishPage(page);
        // Only failures while writing are caught here. Failures while creating the folder, the file
        // or its stream reach the outer catch instead.
        try {
            pdfDocument.writeTo(outputStream);
            Toast.makeText(this.getApplicationContext(),String.valueOf(file),Toast.LENGTH_LONG).show();
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this.getApplicationContext(),"Fail to generate PDF file..", Toast.LENGTH_SHORT).show();

        }
        // Runs whether or not writeTo succeeded, releasing the document's and the file's resources
        // either way.
        pdfDocument.close();
        outputStream.close();
    }

        // Every item, including the PDF action, ends here, so the result of super decides whether
        // the selection counts as handled.
        return super.onOptionsItemSelected(item);
      } catch (IOException e) {
        // The folder, the file or its stream could not be made: nothing is written.
        e.printStackTrace();
        Toast.makeText(this.getApplicationContext(),"Fail to generate PDF file..", Toast.LENGTH_SHORT).show();
        return true;
      }
    }

    /**
     * Throws with the layout id name if the field was never assigned, instead of returning null.
     */
    public final EditText getSourceTextEdit()
    {
        EditText editText = sourceTextEdit;
        if (editText == null) {
            NullChecks.throwUninitializedPropertyAccessException("sourcetexttxt");
        }

        return editText;
    }

}
