;; A stand-in for the PDB query service: answers report, event and event-count queries computed from stubs/pdb-data.json.
(ns stubs.pdb
  (:require [clojure.data.json :as json]
            [clojure.string :as str])
  (:import (com.sun.net.httpserver HttpExchange HttpHandler HttpServer)
           (java.net InetSocketAddress URLDecoder)
           (java.time OffsetDateTime)
           (java.util UUID)))

(defn- bad [& msg] (throw (ex-info (apply str msg) {:status 400})))

(defn- inst [v] (when (string? v) (try (.toInstant (OffsetDateTime/parse v)) (catch Exception _))))

(defn- cmp [a b]
  (cond (nil? a) (if (nil? b) 0 1)
        (nil? b) -1
        (and (number? a) (number? b)) (compare (double a) (double b))
        :else (let [x (inst a) y (inst b)] (if (and x y) (compare x y) (compare (str a) (str b))))))

(defn- eqv [a b] (or (= a b) (and (some? a) (some? b) (not (coll? a)) (not (coll? b)) (zero? (cmp a b)))))

(defn- fv [row f] (let [k (keyword f)] (get row k (get (meta row) k))))

(defn- fld [fields f] (if (fields f) f (bad "'" f "' is not a queryable field")))

(defn- fields-of [rows] (set (map name (mapcat #(concat (keys %) (keys (meta %))) rows))))

(defn- pred [d fields q]
  (let [[op a b] (when (sequential? q) q)
        f #(fld fields a)
        ps #(mapv (partial pred d fields) (rest q))
        rel (fn [t] (let [f (f)] #(let [v (fv % f)] (and (some? v) (t (cmp v b) 0)))))]
    (when (and (#{"=" "<" ">" "<=" ">=" "~" "null?" "in"} op) (not= 3 (count q))) (bad op " takes a field and a value: " (json/write-str q)))
    (case op
      "and" (let [ps (ps)] (fn [r] (every? #(% r) ps)))
      "or" (let [ps (ps)] (fn [r] (boolean (some #(% r) ps))))
      "not" (complement (pred d fields a))
      "=" (let [f (f)] #(eqv (fv % f) b))
      "<" (rel <) ">" (rel >) "<=" (rel <=) ">=" (rel >=)
      "~" (let [f (f) p (try (re-pattern b) (catch Exception _ (bad "Invalid regular expression: " b)))]
            #(let [v (fv % f)] (and (string? v) (some? (re-find p v)))))
      "null?" (let [f (f)] #(= (boolean b) (nil? (fv % f))))
      "in" (let [fs (mapv #(fld fields %) (if (string? a) [a] a))
                 [kind cs [sel sq]] b
                 vals (case kind
                        "array" (map vector cs)
                        "extract" (let [rows (get d (keyword (str/replace (str sel) "select_" "")))
                                        p (if sq (pred d (fields-of rows) sq) any?)]
                                    (for [r rows :when (p r)] (mapv #(fv r %) (if (string? cs) [cs] cs))))
                        (bad "Unsupported 'in' operand: " (json/write-str b)))]
             (fn [r] (let [vs (mapv #(fv r %) fs)] (boolean (some #(every? true? (map eqv vs %)) vals)))))
      (bad "Unsupported query: " (json/write-str q)))))

(defn- sorter [fields order-by]
  (let [ob (vec (for [{:keys [field order]} order-by]
                  [(fld fields field) (case (some-> order str/lower-case) (nil "asc") 1 "desc" -1 (bad "Invalid order: " order))]))]
    (fn [x y] (or (some (fn [[f d]] (let [c (cmp (fv x f) (fv y f))] (when-not (zero? c) (* d c)))) ob) 0))))

;; Filters rows by q (or its extract form, with count and group_by), orders by :order_by, pages by :limit and :offset.
(defn- run [d rows fields q p]
  (let [ex? (and (sequential? q) (= "extract" (first q)))
        [_ cols & more] (when ex? q)
        cols (if (string? cols) [cols] cols)
        gb (some #(when (= "group_by" (first %)) (rest %)) more)
        q (if ex? (first (remove #(= "group_by" (first %)) more)) q)
        _ (run! #(fld fields %) (concat (remove sequential? cols) gb))
        rows (if q (filterv (pred d fields q) rows) rows)
        row (fn [g] (into {} (for [c cols] (cond (string? c) [(keyword c) (fv (first g) c)]
                                                 (= "count" (second c)) [:count (count g)]
                                                 :else (bad "Unsupported function: " (second c))))))
        rows (if (some sequential? cols)
               (sort (sorter (into #{"count"} (remove sequential? cols)) (:order_by p))
                     (map row (vals (if (or gb (seq rows)) (group-by (fn [r] (mapv #(fv r %) gb)) rows) {[] []}))))
               (cond->> (sort (sorter fields (:order_by p)) rows) ex? (map #(row [%]))))
        n #(when-let [v (p %)] (or (parse-long (str v)) (bad "Invalid " (name %) ": " v)))]
    {:total (count rows) :rows (cond->> (drop (or (n :offset) 0) rows) (n :limit) (take (n :limit)))}))

(def ^:private kinds {:successes ["success"] :intentional_successes ["success" false] :corrective_successes ["success" true]
                      :noops ["noop"] :intentional_noops ["noop" false] :corrective_noops ["noop" true]
                      :failures ["failure"] :skips ["skipped"]})

(def ^:private count-fields
  (into #{"subject_type" "subject" "certname" "resource_type" "resource_title" "containing_class"} (map name (keys kinds))))

(defn- event-counts [evs by count-by]
  (let [ks (case by "certname" [:certname] "resource" [:resource_type :resource_title] "containing_class" [:containing_class]
             (bad "Unsupported summarize_by: " by))
        unit (case (or count-by "resource") "resource" (juxt :certname :resource_type :resource_title) "certname" :certname
               (bad "Unsupported count_by: " count-by))]
    (for [[m es] (group-by #(select-keys % ks) evs)]
      (with-meta (into {:subject_type by
                        :subject (if (= by "resource") {:type (:resource_type m) :title (:resource_title m)} {:title (val (first m))})}
                       (for [[k [s c]] kinds]
                         [k (count (distinct (for [e es :when (and (= s (:status e)) (or (nil? c) (= c (:corrective_change e))))]
                                               (unit e))))]))
        m))))

(def ^:private run-keys [:certname :report :run_start_time :run_end_time :report_receive_time :environment :configuration_version])

(defn- build [latest defaults {:keys [hash certname start_time end_time] :as r}]
  (let [r (merge defaults {:producer_timestamp end_time :receive_time (str (.plusSeconds (inst end_time) 2))}
                 (into {} (for [k ["transaction_uuid" "catalog_uuid"]] [(keyword k) (str (UUID/nameUUIDFromBytes (.getBytes (str k hash))))]))
                 r)
        res (for [s (:resources r)
                  :let [evs (mapv #(merge {:timestamp (:timestamp s) :property nil :old_value nil :new_value nil :message nil
                                           :corrective_change false} %) (:events s))]]
              (assoc s :events evs :skipped (boolean (some #(= "skipped" (:status %)) evs))
                     :corrective_change (boolean (some :corrective_change evs))))
        m {:latest_report? (contains? latest hash)}
        evs (vec (for [s res e (:events s)]
                   (with-meta (merge (zipmap run-keys [certname hash start_time end_time (:receive_time r) (:environment r)
                                                       (:configuration_version r)])
                                     (select-keys s [:resource_type :resource_title :file :line :containment_path])
                                     {:containing_class (last (remove #(str/includes? % "[") (:containment_path s)))} e)
                     m)))
        n (fn [& st] (count (filter #((set st) (:status %)) evs)))
        rn (fn [& st] (count (filter #(some (comp (set st) :status) (:events %)) res)))
        metrics {:resources {:total (count res) :changed (rn "success") :failed (rn "failure") :skipped (rn "skipped")
                             :out_of_sync (rn "success" "failure" "noop") :corrective_change (count (filter :corrective_change res))
                             :scheduled 0 :restarted 0 :failed_to_restart 0}
                 :events {:success (n "success") :failure (n "failure") :noop (n "noop") :total (n "success" "failure" "noop")}
                 :changes {:total (n "success")}}
        href #(str "/pdb/query/v4/reports/" hash "/" %)]
    {:events evs
     :report (with-meta
               (assoc r :status (cond (pos? (n "failure")) "failed" (pos? (n "success")) "changed" :else "unchanged")
                      :noop_pending (pos? (n "noop")) :corrective_change (boolean (some :corrective_change res)) :resources res
                      :metrics {:href (href "metrics")
                                :data (vec (for [[c cm] (merge metrics (:metrics r)) [k v] cm] {:category (name c) :name (name k) :value v}))}
                      :logs {:href (href "logs") :data (mapv #(merge {:file nil :line nil} %) (:logs r))}
                      :resource_events {:href (href "events") :data (mapv #(apply dissoc % run-keys) evs)})
               m)}))

(defn- load-db [file]
  (let [{:keys [defaults reports]} (json/read-str (slurp file) :key-fn keyword)
        latest (set (for [[_ rs] (group-by :certname reports)] (:hash (last (sort-by :end_time cmp rs)))))
        built (map #(build latest defaults %) reports)]
    {:reports (mapv :report built) :events (vec (mapcat :events built))}))

(defn- answer [d path {:keys [query] :as p}]
  (let [by #(or (:summarize_by p) (bad "Missing required query parameter 'summarize_by'"))
        evs #(:rows (run d (:events d) (fields-of (:events d)) query {}))
        counts (fn [b pp] (run d (event-counts (evs) b (:count_by p)) count-fields (:counts_filter p) pp))
        [_ h sub] (re-matches #"/reports/([^/]+)/(metrics|logs|events)" path)
        report (when h (or (some #(when (= h (:hash %)) %) (:reports d))
                           (throw (ex-info (str "No information is known about report " h) {:status 404}))))
        rows (cond (#{"/reports" "/events"} path) (d (keyword (subs path 1)))
                   (= sub "events") (filter #(= h (:report %)) (:events d))
                   h (:data ((keyword sub) report)))]
    (cond
      rows (run d rows (fields-of (if (= sub "events") (:events d) rows)) query p)
      (= path "/event-counts") (counts (by) p)
      (= path "/aggregate-event-counts")
      {:rows (for [b (str/split (by) #",") :let [rs (:rows (counts b {}))]]
               (into {:summarize_by b :total (count rs)} (for [k (keys kinds)] [k (count (filter #(pos? (k %)) rs))])))}
      :else (throw (ex-info "Not found" {:status 404})))))

(defn- params [^HttpExchange ex]
  (let [p (into {} (for [kv (some-> (.getRawQuery (.getRequestURI ex)) (str/split #"&"))
                         :let [[k v] (map #(URLDecoder/decode (str %) "UTF-8") (str/split kv #"=" 2))]]
                     [(keyword k) v]))
        js #(when-let [v (not-empty (p %))]
              (try (json/read-str v :key-fn keyword) (catch Exception _ (bad "Malformed JSON for " (name %) ": " v))))]
    (assoc p :query (js :query) :order_by (js :order_by) :counts_filter (js :counts_filter))))

(defn- send! [^HttpExchange ex status ctype ^String body headers]
  (let [b (.getBytes body "UTF-8")]
    (.set (.getResponseHeaders ex) "Content-Type" ctype)
    (doseq [[k v] headers] (.set (.getResponseHeaders ex) k (str v)))
    (.sendResponseHeaders ex status (alength b))
    (with-open [o (.getResponseBody ex)] (.write o b))))

(defn- handler [d]
  (reify HttpHandler
    (handle [_ ex]
      (try
        (let [path (.getPath (.getRequestURI ex)) p (params ex)
              _ (when-not (str/starts-with? path "/pdb/query/v4") (throw (ex-info "Not found" {:status 404})))
              {:keys [rows total]} (answer d (subs path 13) p)]
          (send! ex 200 "application/json; charset=utf-8" (json/write-str (vec rows))
                 (when (= "true" (:include_total p)) {"X-Records" total})))
        (catch clojure.lang.ExceptionInfo e
          (send! ex (:status (ex-data e) 500) "text/plain; charset=utf-8" (.getMessage e) nil))
        (catch Exception e (send! ex 500 "text/plain; charset=utf-8" (str e) nil))
        (finally (.close ex))))))

(defn start
  "Starts the stand-in on 127.0.0.1:port (0 picks a free port) and returns the HttpServer."
  [port]
  (doto (HttpServer/create (InetSocketAddress. "127.0.0.1" (int port)) 0)
    (.createContext "/" (handler (load-db "stubs/pdb-data.json")))
    (.start)))

(defn -main [& [port]]
  (let [s (start (if port (parse-long (str port)) 0))]
    (println (str "listening on http://127.0.0.1:" (.getPort (.getAddress s))))
    (flush)
    @(promise)))
