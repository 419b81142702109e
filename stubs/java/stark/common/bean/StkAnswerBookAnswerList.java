// Stand-in for the maker's book-of-answers bean (not served): the list StkResApi.getAnswerBookAnswerList answers.
package stark.common.bean;

import java.util.List;

public class StkAnswerBookAnswerList {
    public List<Answer> list;

    public static class Answer {
        public String content;
    }
}
