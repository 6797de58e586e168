/*
 * Hands out game words one at a time from numbered word files and keeps the reading position
 * across launches under the GameStorage keys LAST_WORD_FILE_OPENED, CURR_IDX and MAX_IDX. The
 * constructor loads those three values, creating defaults through SettingDb on first run, and then
 * reads the current file. getWord maps currentIndex onto a line of that file. next advances the
 * index, saving it, until it reaches maxIndex, then switches to the next file.
 */
package app.wordcache;

import android.content.Context;
import android.util.Log;

import app.db.SettingDb;
import app.io.ConfigReader;
import app.storage.GameStorage;
import util.RandomUtil;

public class WordProvider {

    private Context      context;
    private ConfigReader reader;
    private GameStorage prefs;

    private int currentIndex   = 0;
    private int maxIndex       = 19;
    private int lastFileNumber = 1;

    private String[] words;

    public WordProvider(Context context, GameStorage prefs, ConfigReader reader) {
        this.context = context;
        this.prefs = prefs;
        this.reader = reader;
        init();
    }

    private void openNextFile() {
        // The new file number is stored before loading, so a later launch opens the same file.
        this.lastFileNumber = this.lastFileNumber+1;
        String strValue = String.valueOf(lastFileNumber);
        this.prefs.put("LAST_WORD_FILE_OPENED", strValue,"INT");
        loadWords();
        resetIndex();
    }

    private int loadCurrentIndex() {
        String str_IDX = this.prefs.get("CURR_IDX");
        if (str_IDX==null) {
            //if nilai currIdx NULL, mungkin pertama saat instalasi
            //tambahkan nilai random untuk currIdx
            int idx = RandomUtil.randomInt(1,200);
            SettingDb sCurrIdx = new SettingDb();
            sCurrIdx.setKey("CURR_IDX");
            sCurrIdx.setValue( String.valueOf(idx) );
            sCurrIdx.setType("INT");
            sCurrIdx.save();
            return idx;
        } else return Integer.valueOf(str_IDX);
    }

    private int loadMaxIndex(int currIdx) {
        String str_IDX = this.prefs.get("MAX_IDX");
        if (str_IDX == null) {
            // The window spans 20 words; for example, a current index of 57 gives a max of 77.
            int maxIdx = currIdx+20;
            SettingDb sMaxIdx = new SettingDb();
            sMaxIdx.setKey("MAX_IDX");
            sMaxIdx.setValue( String.valueOf(maxIdx) );
            sMaxIdx.setType("INT");
            sMaxIdx.save();
            return maxIdx;
        } else return Integer.valueOf(str_IDX);

    }

    private void init() {
        this.lastFileNumber = this.loadLastFileNumber();
        this.currentIndex = this.loadCurrentIndex();
        this.maxIndex = this.loadMaxIndex(this.currentIndex);
        loadWords();
    }

    private void loadWords() {
        // File names follow word_<n>_en, for example word_3_en for file 3.
        String filename = "word_"+this.lastFileNumber+"_en";
        // Carriage returns and tabs are stripped, so splitting on newlines gives bare words even
        // for CRLF files.
        String content  = this.reader.readFile(this.context,filename)
                .replace("\r","")
                .replace("\t","");

        this.words = content.split("\n");
    }

    private void resetIndex() {
        // The index moves back to the stored MAX_IDX minus 20, for example 57 for a stored 77, so
        // the new file is read from the start of the same window.
        this.currentIndex = Integer.valueOf(this.prefs.get("MAX_IDX")) - 20;
        this.prefs.put("CURR_IDX", String.valueOf(this.currentIndex),"INT");
    }

    public String getWord() {
        int index = this.currentIndex % 20;
        if(index >= this.words.length){
            return "";
        }
        String nexWord = this.words[index];
        Log.d("SUSUN","lastFileNumber : "+ this.lastFileNumber);
        Log.d("SUSUN","currentIndex   : "+ this.currentIndex);
        Log.d("SUSUN","trueCurrentIdx : "+ index);
        Log.d("SUSUN","word           : "+ nexWord);

        return nexWord;
    }

    public int loadLastFileNumber() {
        String  nStrLastFileNum = prefs.get("LAST_WORD_FILE_OPENED");
        if (nStrLastFileNum==null) {
            //kalau null berarti baru pertama installasi
            //create data LAST_WORD_FILE_OPENED
            //dan set ke angka 1
            SettingDb sLastWordFileOpened = new SettingDb();
            sLastWordFileOpened.setKey("LAST_WORD_FILE_OPENED");
            sLastWordFileOpened.setValue("1");
            sLastWordFileOpened.setType("INT");
            sLastWordFileOpened.save();
            return 1;
        } else return Integer.valueOf(nStrLastFileNum);
    }

    public void next() {
        this.currentIndex = this.currentIndex+1;
        // Reaching maxIndex switches files instead of saving the index. With a max of 77, stepping
        // from 76 to 77 opens the next file and resets the index to 57.
        if (this.currentIndex >= this.maxIndex) {
            this.openNextFile();
            Log.d("SUSUN","new file number: " + this.lastFileNumber);
        } else {
           this.prefs.put("CURR_IDX",String.valueOf(this.currentIndex),"INT");
        }
    }



}
