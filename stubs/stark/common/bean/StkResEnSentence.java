// Stand-in for the maker's SDK sentence bean: one English sentence of a reading material with its
// Chinese translation.
package stark.common.bean;

import java.io.Serializable;

public class StkResEnSentence implements Serializable {
    private String english;
    private String chinese;

    public String getEnglish() {
        return english;
    }

    public String getChinese() {
        return chinese;
    }
}
