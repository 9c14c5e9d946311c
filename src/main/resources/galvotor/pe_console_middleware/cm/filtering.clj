(ns galvotor.pe-console-middleware.cm.filtering
  "Turns text a user types into regular expressions for PDB queries."
  (:require [clojure.string :as str]))

(defn esc-regex-chars
  "Escape the regular expression metacharacters in the string `s`, so that every character
  of it matches itself."
  [s]
  (str/replace s #"[\\^$.|?*+()\[\]{}]" #(str "\\" %)))

(defn case-insensitive-pattern
  "Make the regular expression string `pattern` match regardless of case: each letter becomes
  a bracket expression of its two cases (\"ab\" -> \"[aA][bB]\"), escape sequences are kept.
  Unlike an inline (?i) flag, this form is accepted both by PDB's regex operator and by
  java.util.regex."
  [pattern]
  (str/replace pattern #"\\.|\p{L}"
               (fn [m]
                 (let [c (first m)
                       lower (Character/toLowerCase (char c))
                       upper (Character/toUpperCase (char c))]
                   (if (or (= \\ c) (= lower upper))
                     m
                     (str "[" lower upper "]"))))))
